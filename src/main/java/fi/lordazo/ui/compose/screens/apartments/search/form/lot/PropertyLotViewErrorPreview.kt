/*
 * Previews the lot section with an inverted range, 200 as the minimum and 100 as the maximum, with
 * the minimum marked too big and the maximum too small.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.lot

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormInputError
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormInputsErrorsData

@Preview
@Composable
fun PropertyLotViewErrorPreview() {
    // The errors are set straight into the model rather than derived from the values. All
    // callbacks do nothing, so input in the preview changes nothing.
    PropertyLotView(
        model = ApartmentSearchFormCombinedUiModel(
            minPropertyLotArea = "200",
            maxPropertyLotArea = "100",
            propertyLotAreaErrors = ApartmentSearchFormInputsErrorsData(
                minInputError = ApartmentSearchFormInputError.tooBigValue,
                maxInputError = ApartmentSearchFormInputError.tooSmallValue,
            ),
        ),
        onMinTextChange = {},
        onMaxTextChange = {},
        onLotOwnershipChange = {},
        onInputsHasFocus = {},
    )
}
