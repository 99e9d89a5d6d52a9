/*
 * Previews ToriListingsView inside a top-start Column with OnlyToriListings selected. The callback
 * does nothing, so tapping a checkbox leaves the selection unchanged.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.tori.listings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel

@Preview
@Composable
private fun ToriListingsViewPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The remaining model fields, including the section's tags, come from the
        // ApartmentSearchFormCombinedUiModel constructor defaults.
        ToriListingsView(
            model = ApartmentSearchFormCombinedUiModel(
                toriListing = ToriListingsUiModel.OnlyToriListings,
            ),
            onToriListingChange = {},
        )
    }
}
