/*
 * Draws the habitation part of the search form: a padded section title, then one checkbox for
 * every HabitationUiModel entry. Checked state is read from the model's selected habitations, and
 * a tap reports only the habitation, leaving the toggling to the caller. A preview renders it with
 * a default-constructed model and a callback that ignores changes.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.habitation

import fi.lordazo.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.title.SectionTitleView
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.views.button.checkbox.TextCheckbox

@Composable
fun HabitationView(
    model: ApartmentSearchFormCombinedUiModel,
    onHabitationChange: (HabitationUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies to the title only; checkboxes get fresh Modifiers.
    SectionTitleView(
        text = stringResource(id = R.string.resultcard_habtepe),
        modifier = modifier.padding(
            start = currentDimensions.defaultHorizontalPadding,
            top = currentDimensions.largeSpacing,
            end = currentDimensions.defaultHorizontalPadding,
            bottom = currentDimensions.largeSpacing,
        )
    )

    // Every entry is listed whatever the search type, in entry order.
    HabitationUiModel.entries.forEach { habitation ->
        TextCheckbox(
            text = stringResource(id = habitation.title),
            checked = model.habitations.contains(habitation),
            onCheckedChange = remember(onHabitationChange, habitation) { { _: Boolean -> onHabitationChange(habitation) } },
            modifier = Modifier.padding(horizontal = currentDimensions.defaultHorizontalPadding)
        )
    }
}

@Preview
@Composable
private fun HabitationViewPreview() {
    Column {
        // Wrapped in a Column because the view emits sibling elements without its own container.
        HabitationView(
            model = ApartmentSearchFormCombinedUiModel(),
            onHabitationChange = IgnoreHabitationChange(),
        )
    }
}
