/*
 * Lays out the location section of the search form: a title, then a column holding the text input
 * with its suggestion dropdown, an optional hint, and removable chips for the picked locations.
 * The composable keeps only the dropdown flag itself. The input value, suggestions, chips and hint
 * flag come from the caller, and every user action goes back out through the callbacks.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.location

import fi.lordazo.ui.compose.views.location.model.InclusiveTextLocationUiModel
import fi.lordazo.ui.compose.views.location.model.SearchFieldSubrowItem
import fi.lordazo.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.screens.apartments.search.form.title.SectionTitleView
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.views.chip.ChipGroupView
import fi.lordazo.ui.compose.views.location.LocationTextInput
import fi.lordazo.ui.compose.views.location.model.LocationInputValue
import kotlinx.collections.immutable.ImmutableSet

@Composable
fun LocationView(
    locationInputValue: LocationInputValue,
    subrowItems: ImmutableSet<SearchFieldSubrowItem>,
    locationChips: ImmutableSet<LocationChip>,
    showHint: Boolean,
    onInputTextChange: (String) -> Unit,
    onInputHasFocus: () -> Unit,
    onSubrowItemClick: (InclusiveTextLocationUiModel) -> Unit,
    modifier: Modifier = Modifier,
    onRemoveChipClick: (LocationChip) -> Unit,
) {
    // Only the title gets the caller's modifier; the column below starts from a fresh Modifier.
    SectionTitleView(
        text = stringResource(id = R.string.apartment_search_select_locations_title),
        modifier = modifier.padding(
            start = currentDimensions.defaultSpacing,
            top = currentDimensions.largeSpacing,
            end = currentDimensions.defaultSpacing,
        ),
    )
    // Dropdown visibility follows input focus, and rememberSaveable keeps the flag across
    // recreation such as rotation.
    val locationInputState = rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = Modifier.padding(
            start = currentDimensions.defaultSpacing,
            top = 12.dp,
            end = currentDimensions.defaultSpacing,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A picked suggestion shows its name in the field, while plain text is shown as typed.
        val inputValue = when (locationInputValue) {
            is LocationInputValue.Text -> locationInputValue.text
            is LocationInputValue.SuggestedLocation -> locationInputValue.item.name
        }
        // Each focus change sets the dropdown flag and also calls onInputHasFocus, whether focus
        // was gained or lost. A tapped subrow passes only its locations up.
        LocationTextInput(
            query = inputValue,
            onTextChange = onInputTextChange,
            items = subrowItems,
            onSubrowItemClicked = { onSubrowItemClick(it.locations) },
            onFocusChanged = {
                locationInputState.value = it
                onInputHasFocus()
            },
            dropdownVisible = locationInputState,
            modifier = Modifier.padding(bottom = currentDimensions.smallSpacing),
        )
        // When showHint is false, the hint line is left out entirely rather than hidden.
        if (showHint) {
            Text(
                text = stringResource(id = R.string.location_hint),
                modifier = Modifier.fillMaxWidth(),
                style = currentTypography.caption,
                color = currentColors.textSecondary,
                textAlign = TextAlign.Start,
            )
        }
        // ChipGroupView deals in ChipItem, so the removed chip is cast back to LocationChip before
        // it is passed on.
        ChipGroupView(
            chips = locationChips,
            onRemoveChipClick = { onRemoveChipClick(it as LocationChip) },
        )
    }
}
