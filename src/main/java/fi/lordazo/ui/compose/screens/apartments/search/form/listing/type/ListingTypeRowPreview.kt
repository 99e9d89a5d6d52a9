/*
 * Preview host for ListingTypeRow. A remembered state holds the selection, and the callback writes
 * back into it so taps move the highlight. The search type is fixed to Sell, so all three tiles
 * are shown.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.listing.type

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import fi.lordazo.ui.compose.screens.apartments.search.form.search.type.SearchTypeUiModel

internal class ListingTypeRowPreview {
  @Composable
  operator fun invoke() {
    // Starts with Apartment selected.
    val listingType = remember { mutableStateOf<ListingTypeUiModel>(value = ListingTypeUiModel.Apartment) }
    ListingTypeRow(searchType = SearchTypeUiModel.Sell, selectedListingType =
        listingType.value, onListingTypeChange = { listingType.value =
        it })
  }
}
