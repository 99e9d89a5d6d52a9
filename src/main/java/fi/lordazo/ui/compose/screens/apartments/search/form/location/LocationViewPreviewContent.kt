/*
 * Renders LocationView with fixed sample data for a preview: plain input text, no suggestions, one
 * suggestion chip and the hint shown.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.location

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import fi.lordazo.ui.compose.views.location.model.LocationInputValue
import kotlinx.collections.immutable.persistentSetOf

private class LocationViewPreviewContent {

    @Composable
    operator fun invoke() {
        Column {
            // All callbacks are no-ops, so the preview draws the layout, but typing or removing
            // the chip changes nothing.
            LocationView(
                locationInputValue = LocationInputValue.Text("test"),
                subrowItems = persistentSetOf(),
                locationChips = persistentSetOf(
                    LocationChip.TextLocationChip.LocationSuggestionChip(23, "test keyword"),
                ),
                onRemoveChipClick = {},
                showHint = true,
                onInputTextChange = {},
                onInputHasFocus = {},
                onSubrowItemClick = {},
            )
        }
    }
}
