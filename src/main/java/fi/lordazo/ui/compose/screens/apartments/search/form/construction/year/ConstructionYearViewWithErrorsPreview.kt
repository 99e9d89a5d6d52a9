/*
 * Shows a design-time preview of the construction-year section with both inputs carrying
 * validation error labels, in the app theme. The errors are placed directly in the model rather
 * than derived from the year text. The labels therefore appear even though 1998 to 2000 is an
 * ordered range.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.construction.year

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormInputError
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormInputsErrorsData
import fi.lordazo.ui.compose.theme.AppTheme

@Preview
@Composable
fun ConstructionYearViewWithErrorsPreview() {
    AppTheme {
        Column {
            ConstructionYearView(
                model = ApartmentSearchFormCombinedUiModel(
                    minConstructionYear = "1998",
                    maxConstructionYear = "2000",
                    constructionYearErrors = ApartmentSearchFormInputsErrorsData(
                        minInputError = ApartmentSearchFormInputError.tooBigValue,
                        maxInputError = ApartmentSearchFormInputError.tooSmallValue,
                    )
                ),
                onNewDevelopmentChange = {},
                onMinTextChange = {},
                onMaxTextChange = {},
                onInputsHasFocus = {},
            )
        }
    }
}
