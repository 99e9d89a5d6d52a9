/*
 * Draws a two-column grid of section titles and saved apartment and job searches, wrapped in
 * pull-to-refresh. Each item gets a stable key and a column span from its type and the screen
 * width. Titles are drawn with TitleView, and both search kinds with SavedSearchItemView. Each
 * search is tied to its own click, edit and delete callbacks and to an accent colour. The caller
 * owns the scroll state and the refresh action, so scroll position and reloading are handled
 * outside this function.
 */
package fi.lordazo.ui.compose.screens.saved.search.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.screens.saved.search.list.apartment.ApartmentSavedSearchListItemUiModel
import fi.lordazo.ui.compose.screens.saved.search.list.job.JobSavedSearchListItemUiModel
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.util.extensions.isTablet
import fi.lordazo.ui.compose.views.saved.search.list.SavedSearchListItemUiModel
import fi.lordazo.ui.compose.views.saved.search.list.SavedSearchUiModel
import fi.lordazo.ui.compose.views.title.TitleItemUiModel
import fi.lordazo.ui.compose.views.title.TitleView

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SavedSearchListView(
    items: List<SavedSearchListItemUiModel>,
    onApartmentSavedSearchClick: (ApartmentSavedSearchListItemUiModel) -> Unit,
    onEditApartmentSavedSearchClick: (ApartmentSavedSearchListItemUiModel) -> Unit,
    onDeleteApartmentSavedSearchClick: (ApartmentSavedSearchListItemUiModel) -> Unit,
    onJobSavedSearchClick: (JobSavedSearchListItemUiModel) -> Unit,
    onEditJobSavedSearchClick: (JobSavedSearchListItemUiModel) -> Unit,
    onDeleteJobSavedSearchClick: (JobSavedSearchListItemUiModel) -> Unit,
    onRefresh: () -> Unit,
    lazyGridState: LazyGridState
) {
    // refreshing is fixed at false, so neither the pull state nor the indicator shows a refresh as
    // ongoing while onRefresh runs.
    val refreshing = false
    val dimensions = currentDimensions
    val spacedBy = Arrangement.spacedBy(dimensions.defaultSpacing)
    // Checked once per composition and read in the span lambda; it decides whether search cards
    // share a row.
    val isWide = isTablet()
    // The remembered state tracks the pull gesture across recompositions and calls onRefresh when
    // a pull is released past its threshold.
    var pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = onRefresh
    )
    // The pullRefresh modifier catches the grid's overscroll at the top and feeds it into
    // pullRefreshState.
    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
        // Two fixed columns mean maxLineSpan is 2, so a full-row item fills both columns.
        LazyVerticalGrid(
            modifier = Modifier.fillMaxSize(),
            columns = GridCells.Fixed(2),
            state = lazyGridState,
            contentPadding = PaddingValues(
                start = dimensions.defaultSpacing,
                top = 12.dp,
                end = dimensions.defaultSpacing,
                bottom = 12.dp,
            ),
            verticalArrangement = spacedBy,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Each item's own key (a title's name, a search's kind and id) stays the same while
            // its content changes.
            items(
                items = items,
                key = { item -> item.key },
                span = { item ->
                    // On narrow screens, and for titles, an item takes the whole row
                    GridItemSpan(
                        if (!isWide || item is TitleItemUiModel) {
                            // On a phone every item takes both columns, so the grid reads as a
                            // single column.
                            maxLineSpan
                        } else {
                            // On a tablet two search cards sit side by side, for example a job
                            // search next to an apartment search.
                            1
                        }
                    )
                }
            ) { item ->
                if (item is TitleItemUiModel) {
                    TitleView(item)
                } else if (item is ApartmentSavedSearchListItemUiModel) {
                    // The lambdas capture the smart-cast item, so each callback receives the
                    // apartment type. Items of any type not matched below are given a grid cell
                    // but draw nothing.
                    SavedSearchItemView(
                        item as SavedSearchUiModel,
                        {
                            onApartmentSavedSearchClick(item)
                        },
                        {
                            onEditApartmentSavedSearchClick(item)
                        },
                        {
                            onDeleteApartmentSavedSearchClick(item)
                        },
                        currentColors.primaryVariant
                    )
                } else if (item is JobSavedSearchListItemUiModel) {
                    // Job searches follow the same pattern as apartments, with infoColor as the
                    // accent instead of primaryVariant.
                    SavedSearchItemView(
                        item as SavedSearchUiModel,
                        {
                            onJobSavedSearchClick(item)
                        },
                        {
                            onEditJobSavedSearchClick(item)
                        },
                        {
                            onDeleteJobSavedSearchClick(item)
                        },
                        currentColors.infoColor
                    )
                }
            }
        }
        // Declared after the grid inside the Box, so it is drawn on top of the list, centred at
        // the top edge.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
