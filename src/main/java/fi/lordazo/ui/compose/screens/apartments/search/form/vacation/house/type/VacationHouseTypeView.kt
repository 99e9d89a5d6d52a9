/*
 * Renders the vacation house type section as a padded title followed by one checkbox per enum
 * entry. Checked states are read from the combined form model. Each toggle only reports the tapped
 * type to the caller and changes nothing locally, so a box appears toggled only once the caller
 * passes in an updated model.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.vacation.house.type

import fi.lordazo.R
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.title.SectionTitleView
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.views.button.checkbox.TextCheckbox

@Composable
fun VacationHouseTypeView(
    model: ApartmentSearchFormCombinedUiModel,
    onVacationHouseTypeChange: (VacationHouseTypeUiModel) -> Unit,
) {
    SectionTitleView(
        text = stringResource(R.string.vacationHouseType),
        modifier = Modifier.padding(
            start = currentDimensions.defaultSpacing,
            top = currentDimensions.xLargeSpacing,
            end = currentDimensions.defaultSpacing,
            bottom = currentDimensions.smallSpacing
        )
    )

    // Checkboxes follow enum declaration order, and a type is checked only when the model's
    // vacationHouseTypes contains it.
    VacationHouseTypeUiModel.entries.forEach { type ->
        TextCheckbox(
            text = stringResource(id = type.titleRes),
            checked = model.vacationHouseTypes.contains(type),
            onCheckedChange = { onVacationHouseTypeChange(type) },
            modifier = Modifier.padding(horizontal = currentDimensions.defaultSpacing)
        )
    }
}
