/*
 * Composable content block that renders one apartment card item as tags or badges, depending on a
 * variant fixed at construction.
 */
package fi.lordazo.ui.compose.screens.apartments.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

 class ApartmentCardViewLambda(private val item: ApartmentCardItemUiModel, private val modifier: Modifier, private val changed: Int, private val variant: Int) : Function2<Composer, Int, Unit> {
     @Composable
     override fun invoke(composer: Composer, flags: Int) {
         when (variant) {
              // Only 0 gives tags; any other value gives badges.
              0x0 -> ApartmentCardTags(item, modifier)
             else -> ApartmentCardBadges(item, modifier)
         }
     }
 }
