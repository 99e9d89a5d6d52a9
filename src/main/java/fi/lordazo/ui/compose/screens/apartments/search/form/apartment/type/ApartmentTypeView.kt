/*
 * Renders the apartment type section of the search form: a padded section title, then one checkbox
 * per building type, ticked when the model's selected set contains that type. The view keeps no
 * state; a tap only reports the type, and the caller must update the model for the tick to change.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.apartment.type

import fi.lordazo.R
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.title.SectionTitleView
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.views.button.checkbox.TextCheckbox

@Composable
internal fun ApartmentTypeView(
    model: ApartmentSearchFormCombinedUiModel,
    onBuildingTypeChange: (BuildingTypeUiModel) -> Unit,
) {
    SectionTitleView(
        stringResource(R.string.apartment_search_form_section_type_of_apartment),
        Modifier.padding(
            start = currentDimensions.defaultHorizontalPadding,
            end = currentDimensions.defaultHorizontalPadding,
            bottom = currentDimensions.smallSpacing,
            top = currentDimensions.largeSpacing,
        ),
    )
    // Entries are walked in declaration order, so reordering the enum reorders the checkboxes.
    BuildingTypeUiModel.entries.forEach { type ->
        TextCheckbox(
            text = stringResource(type.titleResId),
            checked = model.buildingTypes.contains(type),
            onCheckedChange = remember(type, onBuildingTypeChange) {
                {
                    onBuildingTypeChange(type)
                }
            },
            modifier = Modifier.padding(
                start = currentDimensions.defaultHorizontalPadding,
                end = currentDimensions.defaultHorizontalPadding,
            ),
        )
    }
}
