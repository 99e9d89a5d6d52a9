/*
 * Implements a one-argument callback for apartment card items, choosing its branch from a fixed
 * variant number.
 */
package fi.lordazo.ui.compose.screens.apartments.card

 class ApartmentCardItemLambda2(private val variant: Int) : Function1<ApartmentCardItemUiModel, Unit> {
     override fun invoke(it: ApartmentCardItemUiModel) {
         when (variant) {
              0x0 -> {}
             else -> {}
         }
     }
 }
