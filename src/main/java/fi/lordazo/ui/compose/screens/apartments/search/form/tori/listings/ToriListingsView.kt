/*
 * Shows an expandable form section whose checkboxes work as a single-choice picker over every
 * ToriListingsUiModel entry. The expanded flag is local UI state that starts open. The selected
 * entry lives in the caller's model and changes only through onToriListingChange.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.tori.listings

import androidx.compose.runtime.setValue
import androidx.compose.runtime.getValue
import fi.lordazo.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.base.ExpandableSectionView
import fi.lordazo.ui.compose.views.button.checkbox.TextCheckbox

@Composable
fun ToriListingsView(
    model: ApartmentSearchFormCombinedUiModel,
    onToriListingChange: (ToriListingsUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps the flag across recompositions only, so it resets to open once the view
    // leaves composition.
    var expanded by remember { mutableStateOf(true) }

    ExpandableSectionView(
        title = stringResource(R.string.search_form_tori_title),
        expanded = expanded,
        tags = model.tags.toriListingsTags,
        onToggleCollapse = { expanded = !expanded },
        modifier = modifier,
    ) {
        // A box is checked only when its entry equals model.toriListing. Any tap reports that
        // entry whatever the new checked value is, so the caller decides the selection.
        ToriListingsUiModel.entries.forEach { entry ->
            TextCheckbox(
                text = stringResource(entry.labelRes),
                checked = model.toriListing == entry,
                onCheckedChange = { onToriListingChange(entry) },
            )
        }
    }
}
