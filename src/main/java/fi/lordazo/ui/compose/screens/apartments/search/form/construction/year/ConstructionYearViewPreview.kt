/*
 * Shows a design-time preview of the construction-year section in the app theme, with a valid year
 * range and no errors. All callbacks are no-ops, so typing or ticking boxes leaves the preview
 * unchanged, while expand/collapse still works through the view's own state.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.construction.year

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.theme.AppTheme

@Preview
@Composable
fun ConstructionYearViewPreview() {
    AppTheme {
        Column {
            // No errors are passed, so both inputs get the model's default error data.
            // NoNewDevelopment makes that entry the only checked box.
            ConstructionYearView(
                model = ApartmentSearchFormCombinedUiModel(
                    minConstructionYear = "1998",
                    maxConstructionYear = "2000",
                    newDevelopment = NewDevelopmentUiModel.NoNewDevelopment,
                ),
                onNewDevelopmentChange = {},
                onMinTextChange = {},
                onMaxTextChange = {},
                onInputsHasFocus = {},
            )
        }
    }
}
