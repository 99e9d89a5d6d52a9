/*
 * Binds an apartment card item to a click callback, calling it with that item.
 */
package fi.lordazo.ui.compose.screens.apartments.card

 class ApartmentCardClickLambda(private val onItemClick: (ApartmentCardItemUiModel) -> Unit, private val item: ApartmentCardItemUiModel) : Function0<Unit> {
     override fun invoke() {
         onItemClick(item)
     }
 }
