/*
 * Preview host for ListingTypeView. It feeds the view a default-constructed form model and ignores
 * taps, so the selection shown never changes.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.listing.type

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel

internal class ListingTypeViewPreview {
  @Composable
  operator fun invoke() {
    // The view emits two siblings, so the Column stacks the title above the row.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment =
        Alignment.Start) {
      ListingTypeView(model = ApartmentSearchFormCombinedUiModel(), onListingTypeChange = {
          }
          )
      }
  }
}
