/*
 * Turns a row position into a listing type and reports it through the given callback, so an
 * instance can serve directly as a click handler.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.listing.type

internal class ListingTypeSelectCallback(
    private val index: Int,
    private val onListingTypeChange: (ListingTypeUiModel) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Only 0 and 1 are matched; any other index, such as 2 or -1, gives VacationHouse.
        when (index) {
            0 -> onListingTypeChange(ListingTypeUiModel.Lot)
            1 -> onListingTypeChange(ListingTypeUiModel.Apartment)
            else -> onListingTypeChange(ListingTypeUiModel.VacationHouse)
        }
    }
}
