/*
 * Previews the lot area section with lot area text of 100 and 200 and both error slots filled, in
 * a plain column without the app theme.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.area

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormInputError
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormInputsErrorsData

@Composable
@Preview
private fun LotAreaViewPreview() {
    Column {
        LotAreaView(
            model = ApartmentSearchFormCombinedUiModel(
                minPropertyLotArea = "100",
                maxPropertyLotArea = "200",
                lotAreaErrors = ApartmentSearchFormInputsErrorsData(
                    minInputError = ApartmentSearchFormInputError.tooBigValue,
                    maxInputError = ApartmentSearchFormInputError.tooSmallValue,
                ),
            ),
            onMinTextChange = {},
            onMaxTextChange = {},
            onAreaUnitChange = {},
            onInputsHasFocus = {},
        )
    }
}
