package fi.lordazo.ui.compose.screens.apartments.search.form.coming.sale

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel

@PreviewSet
@Composable
private fun ComingItemsForSaleViewPreview() {
  PreviewBox {
    Column {
      // The change callback is a no-op, so taps do nothing; OnlyItemsComingForSale shows as
      // preselected.
      ComingItemsForSaleView(
        model = ApartmentSearchFormCombinedUiModel(
          comingItemsForSale = ComingItemsForSaleUiModel.OnlyItemsComingForSale
        ),
        {},
      )
    }
  }
}
