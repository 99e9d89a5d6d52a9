/*
 * Previews the lot section with a valid range, 100 to 200, leaving the errors at the model's
 * defaults. Its callbacks are empty, so the preview is static.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.lot

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel

@Preview
@Composable
fun PropertyLotViewRangePreview() {
    PropertyLotView(
        model = ApartmentSearchFormCombinedUiModel(
            minPropertyLotArea = "100",
            maxPropertyLotArea = "200",
        ),
        onMinTextChange = {},
        onMaxTextChange = {},
        onLotOwnershipChange = {},
        onInputsHasFocus = {},
    )
}
