/*
 * Composable content block that renders ApartmentCardChip from the text and color value captured
 * when it was constructed.
 */
package fi.lordazo.ui.compose.screens.apartments.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

 class ApartmentCardTextLambda(private val changed: Int, private val color: Long, private val text: String) : Function2<Composer, Int, Unit> {
     @Composable
     override fun invoke(composer: Composer, flags: Int) {
         ApartmentCardChip(text, color)
     }
 }
