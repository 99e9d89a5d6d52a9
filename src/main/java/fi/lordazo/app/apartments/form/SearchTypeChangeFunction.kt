/*
 * The search type toggles between Sell and Rent in the form's search params. The listing type and
 * features are adjusted to fit the new type, then the change is tracked.
 */
package fi.lordazo.app.apartments.form

import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.domain.model.apartment.params.SearchType

/**
 * Invoked when ever the search type is changed
 */
internal class SearchTypeChangeFunction(private val viewModel: ApartmentSearchFormViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.searchParamsState.run {
            val params = currentParams()
            // Any type other than Sell becomes Sell, so a Rent search turns into Sell.
            val searchType = if (params.searchType == SearchType.Sell) {
                SearchType.Rent
            } else {
                SearchType.Sell
            }

            // Lot is replaced by Apartment only when switching to Rent. For example, Sell with Lot
            // becomes Rent with Apartment, while Sell with Apartment keeps Apartment.
            val listingType = when {
                searchType == SearchType.Rent
                        && params.listingType == ListingType.Lot -> ListingType.Apartment

                else -> params.listingType
            }

            // Features are picked from the old params against the new type and listing type, so
            // all three setters below get values computed from one snapshot.
            val selectedFeatures = viewModel.selectedFeaturesProvider
                .selectFeatures(params.features, searchType, listingType)

            setSearchType(searchType)
            setListingType(listingType)
            setFeatures(selectedFeatures)

            viewModel.eventSender.trackSearchTypeChange()
        }
    }

}
