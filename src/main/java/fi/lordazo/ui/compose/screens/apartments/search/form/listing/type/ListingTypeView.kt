/*
 * Puts a section title above the listing type row and fills the row from the combined search form
 * model, passing tap events straight to the caller.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.listing.type

import fi.lordazo.R
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.title.SectionTitleView
import fi.lordazo.ui.compose.theme.currentDimensions

@Composable
fun ListingTypeView(model: ApartmentSearchFormCombinedUiModel, onListingTypeChange: (ListingTypeUiModel) -> Unit) {
    // Large top spacing separates this section from the one above it.
    SectionTitleView(
        text = stringResource(R.string.section_title_listing_type),
        modifier = Modifier.padding(
            start = currentDimensions.defaultSpacing,
            top = currentDimensions.largeSpacing,
            end = currentDimensions.defaultSpacing
        )
    )

    // Small top spacing keeps the row close under its title, with the same side padding as the
    // title.
    ListingTypeRow(
        searchType = model.searchType,
        selectedListingType = model.listingType,
        onListingTypeChange = onListingTypeChange,
        modifier = Modifier
            .padding(
                start = currentDimensions.defaultSpacing,
                top = currentDimensions.smallSpacing,
                end = currentDimensions.defaultSpacing
            )
    )
}
