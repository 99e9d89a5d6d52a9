/*
 * Renders a full-screen filter picker with a top bar above a lazy list of filter rows, all driven
 * by the given view state. The screen passes the state's items and selected item down to
 * FilterOptions, which emits one FilterOption per item with dividers between them. Each row
 * decides whether it is selected by comparing itself with the selected item, and it shows a check
 * image only in that case. Clicks on rows and on the navigation icon go back out through the
 * listener. None of these functions keeps state, so a changed selection appears only after a new
 * view state is passed in.
 */
package fi.lordazo.app.search.results.apartments.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import fi.lordazo.R
import fi.lordazo.app.search.results.apartments.filter.util.FilterApartmentSearchResultsListener
import fi.lordazo.app.search.results.apartments.filter.util.FilterApartmentSearchResultsViewState
import fi.lordazo.app.search.results.apartments.filter.util.model.FilterItem
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.divider.Divider
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBar
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarMode
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarNavigationIcon

/**
 * Fixed height of every filter row; OptionSpacing below is the gap between the check mark and the
 * row's end edge.
 */
val OptionSize = 44.dp
val OptionSpacing = 8.dp

@Composable
internal fun FilterApartmentSearchResultsScreen(
    viewState: FilterApartmentSearchResultsViewState,
    listener: FilterApartmentSearchResultsListener
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The navigation icon reports to the listener's general onClick, separate from row clicks.
        TopAppBar(
            mode = TopAppBarMode.Title(R.string.search_results_filter_title),
            backgroundColor = currentColors.surface,
            navigationIcon = TopAppBarNavigationIcon(onNavigationIconClick = listener::onClick)
        )

        // applyThemeSize supplies the list's size, since FilterOptions takes its modifier from the
        // caller.
        FilterOptions(
            items = viewState.items,
            selectedItem = viewState.selectedItem,
            onItemClick = listener::onFilterItemClick,
            modifier = Modifier.applyThemeSize()
        )
    }
}

@Composable
internal fun FilterOptions(
    items: List<FilterItem>,
    selectedItem: FilterItem,
    onItemClick: (FilterItem) -> Unit,
    modifier: Modifier
) {
    LazyColumn(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Selection is tested with ==, so every item equal to selectedItem gets a check, not only
        // one instance.
        itemsIndexed(items) { index, item ->
            FilterOption(item, selected = item == selectedItem, onItemClick = onItemClick)
            // Dividers go only between rows: with 3 items, lastIndex is 2, so indices 0 and 1 each
            // add one, giving 2 dividers, and a single item gets none.
            if (index < items.lastIndex) {
                Divider()
            }
        }
    }
}

@Composable
internal fun FilterOption(
    item: FilterItem,
    selected: Boolean,
    onItemClick: (FilterItem) -> Unit
) {
    // Because clickable comes before padding, the whole row, padding included, is the touch
    // target. A disabled item can neither take focus nor react to clicks, and its text switches to
    // the hint colour.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(OptionSize)
            .focusable(enabled = !item.disabled)
            .clickable(enabled = !item.disabled) { onItemClick(item) }
            .padding(horizontal = currentDimensions.defaultHorizontalPadding)
    ) {
        val (text, check) = createRefs()
        Text(
            text = stringResource(item.titleRes),
            modifier = Modifier.constrainAs(text) {
                // Text fills the row up to the check mark, aligned to the start
                linkTo(
                    start = parent.start,
                    top = parent.top,
                    end = check.start,
                    bottom = parent.bottom,
                    horizontalBias = 0f
                )
            },
            style = currentTypography.body1,
            color = if (item.disabled) currentColors.hintText else currentColors.textPrimary,
            textAlign = TextAlign.Start
        )
        // Only the selected row draws the check, centred vertically and inset by OptionSpacing
        // from the end.
        if (selected) {
            Image(
                painter = painterResource(R.drawable.map_ic_check),
                contentDescription = stringResource(R.string.action_select),
                modifier = Modifier.constrainAs(check) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end, margin = OptionSpacing)
                },
            )
        }
    }
}
