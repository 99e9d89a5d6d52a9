/*
 * Renders the construction-year part of the apartment search form as an expandable section holding
 * a min/max year input pair and a row of new-development checkboxes. All values, tags and error
 * labels come from the shared form model. Every edit goes back to the caller through callbacks, so
 * the caller must produce a new model for any change to show. Only the expanded/collapsed flag
 * lives inside this composable.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.construction.year

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fi.lordazo.ui.R
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.base.ExpandableSectionView
import fi.lordazo.ui.compose.screens.apartments.search.form.minmax.MinMaxView
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.views.button.checkbox.TextCheckbox

@Composable
fun ConstructionYearView(
    model: ApartmentSearchFormCombinedUiModel,
    onNewDevelopmentChange: (NewDevelopmentUiModel) -> Unit,
    onMinTextChange: (value: String) -> Unit,
    onMaxTextChange: (value: String) -> Unit,
    onInputsHasFocus: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts collapsed. Because it uses remember rather than rememberSaveable, the flag resets to
    // collapsed when the composable leaves composition or the activity is recreated.
    var collapsed by remember { mutableStateOf(true) }

    ExpandableSectionView(
        title = stringResource(id = R.string.construction_year),
        expanded = !collapsed,
        tags = model.tags.constructionYearTags,
        onToggleCollapse = { collapsed = !collapsed },
        modifier = modifier,
    ) {
        // A null error passes a null label resource, which is how an input with no validation
        // error is shown.
        MinMaxView(
            minValue = model.minConstructionYear,
            maxValue = model.maxConstructionYear,
            minLabelRes = model.constructionYearErrors.minInputError?.messageResId,
            maxLabelRes = model.constructionYearErrors.maxInputError?.messageResId,
            onMinTextChange = onMinTextChange,
            onMaxTextChange = onMaxTextChange,
            // Any focus change of either input is reported
            onMinInputHasFocus = {
                onInputsHasFocus()
            },
            onMaxInputHasFocus = {
                onInputsHasFocus()
            },
        )
        Spacer(modifier = Modifier.size(currentDimensions.defaultSpacing))
        // There is one checkbox per enum entry. A box is checked only when it equals the model's
        // selection, so at most one is checked.
        NewDevelopmentUiModel.entries.forEach { newDevelopment ->
            val newDevelopmentText = stringResource(id = newDevelopment.labelRes)
            val checked = model.newDevelopment == newDevelopment
            // The checkbox's new boolean is ignored and the entry itself is always reported, so
            // tapping the checked box sends the same value again rather than clearing it.
            TextCheckbox(
                text = newDevelopmentText,
                checked = checked,
                onCheckedChange = {
                    onNewDevelopmentChange(newDevelopment)
                },
            )
        }
    }
}
