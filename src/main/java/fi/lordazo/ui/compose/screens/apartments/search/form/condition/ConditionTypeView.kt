/*
 * Renders a collapsible condition-type section with a checkbox for every ConditionTypeUiModel
 * entry. Any number of entries can show as checked, because each is tested for membership in
 * model.conditionTypes. Taps are only reported upward, so adding or removing an entry is the
 * caller's job.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.condition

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
fun ConditionTypeView(
  model: ApartmentSearchFormCombinedUiModel,
  onConditionTypeChange: (ConditionTypeUiModel) -> Unit,
) {
  var isExpanded by remember { mutableStateOf(true) }
  ExpandableSectionView(
    title = stringResource(id = R.string.search_form_condition_type_title),
    expanded = isExpanded,
    tags = model.tags.conditionTags,
    onToggleCollapse = { isExpanded = !isExpanded },
  ) {
    // The callback gets the entry whatever its checked state, so the caller must decide whether to
    // add or remove it.
    ConditionTypeUiModel.entries.forEach { type ->
      TextCheckbox(
        text = stringResource(id = type.labelRes),
        checked = model.conditionTypes.contains(type),
        onCheckedChange = {
          onConditionTypeChange(type)
        }
      )
    }
  }
}
