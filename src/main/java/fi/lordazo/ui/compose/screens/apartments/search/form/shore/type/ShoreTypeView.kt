/*
 * Draws the shore-type section of the search form as an expandable list with one checkbox for each
 * ShoreTypeUiModel entry. Whether a box is ticked comes from model.shoreTypes, and
 * model.tags.shoreTypeTags are shown as the section's tags. The section's own state is only
 * whether it is open; every selection change goes to the caller through onShoreTypeChange.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.shore.type

import fi.lordazo.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.base.ExpandableSectionView
import fi.lordazo.ui.compose.views.button.checkbox.TextCheckbox

@Composable
internal fun ShoreTypeView(
    model: ApartmentSearchFormCombinedUiModel,
    onShoreTypeChange: (ShoreTypeUiModel) -> Unit,
) {
    // This starts open and is held with remember, so the state resets whenever the view leaves
    // composition.
    var isExpanded by remember { mutableStateOf(true) }
    val title = stringResource(R.string.search_shore_type)
    val selected = model.tags.shoreTypeTags

    ExpandableSectionView(
        title = title,
        expanded = isExpanded,
        tags = selected,
        onToggleCollapse = { isExpanded = isExpanded.not() },
    ) {
        ShoreTypeUiModel.entries.forEach { shoreType ->
            val label = stringResource(id = shoreType.titleRes)
            // The new checked value is dropped, so each tap only reports the shore type. The box
            // changes only after the caller updates model.shoreTypes and this recomposes.
            TextCheckbox(
                text = label,
                checked = model.shoreTypes.contains(shoreType),
                { _: Boolean -> onShoreTypeChange(shoreType) },
            )
        }
    }
}
