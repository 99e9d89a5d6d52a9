/*
 * Shows the section in the app theme with OnlyItemsComingForSale selected and all other model
 * fields at their defaults.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.coming.sale

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.theme.AppTheme

@Preview
@Composable
private fun ComingItemsForSaleViewPreview() {
  AppTheme {
    Column {
      // The no-op callback means taps in the preview never move the checkmark.
      ComingItemsForSaleView(
        model = ApartmentSearchFormCombinedUiModel(
          comingItemsForSale = ComingItemsForSaleUiModel.OnlyItemsComingForSale
        ),
        {},
      )
    }
  }
}
