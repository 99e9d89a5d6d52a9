/*
 * Renders favorites as a lazy vertical grid under pull-to-refresh. Tablet and orientation checks
 * yield a ScreenType, which is kept in a FavoritesGridTypeResolver and sets the column count.
 * Titles span a full row and cards take one cell each. The callbacks and the favorite id sets come
 * from the caller.
 */
package fi.lordazo.ui.compose.screens.favorites

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import fi.lordazo.ui.compose.screens.apartments.card.ApartmentCardItemUiModel
import fi.lordazo.ui.compose.screens.apartments.card.ApartmentCardView
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.util.extensions.isPortrait
import fi.lordazo.ui.compose.util.extensions.isTablet
import fi.lordazo.ui.compose.util.screen.type.ScreenType
import fi.lordazo.ui.compose.views.favorites.FavoritesListItem
import fi.lordazo.ui.compose.views.job.JobCardItem
import fi.lordazo.ui.compose.views.job.JobCardView
import fi.lordazo.ui.compose.views.title.TitleItemUiModel
import fi.lordazo.ui.compose.views.title.TitleView
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FavoritesListView(items: ImmutableList<FavoritesListItem>, favoriteApartmentIds: ImmutableSet<Long>, favoriteJobIds: ImmutableSet<Long>, onApartmentItemClick: ((ApartmentCardItemUiModel) -> Unit), onApartmentFavoriteToggle: ((ApartmentCardItemUiModel) -> Unit), onJobItemClick: ((JobCardItem) -> Unit), onJobFavoriteToggle: ((JobCardItem) -> Unit), onRefresh: (() -> Unit), lazyGridState: LazyGridState) {
	val isTablet = isTablet()
	val isPortrait = isPortrait()
	// Order matters: a tablet in landscape is checked first, any other tablet counts as portrait,
	// and every non-tablet is Phone whatever its orientation.
	val screenType = when {
		isTablet && !isPortrait -> ScreenType.TabletHorizontal
		isTablet                -> ScreenType.TabletPortrait
		else                    -> ScreenType.Phone
	}
	// Unkeyed remember keeps the resolver from the first composition, so its screenType holds
	// while this call stays composed.
	val typeResolver = remember { FavoritesGridTypeResolver(screenType) }
	// Refreshing is fixed at false, here and for the indicator, so a pull just calls onRefresh.
	val pullRefreshState = rememberPullRefreshState(false, onRefresh)
	Box(Modifier.pullRefresh(pullRefreshState)) {
		// The column counts are Phone 1, TabletPortrait 2 and TabletHorizontal 6, so on a
		// landscape tablet six cards share a row and a title fills all six cells.
		LazyVerticalGrid(columns = when (typeResolver.screenType) {
			ScreenType.Phone          -> GridCells.Fixed(1)
			ScreenType.TabletPortrait -> GridCells.Fixed(2)
			ScreenType.TabletHorizontal -> GridCells.Fixed(6)
		}, state = lazyGridState, contentPadding = PaddingValues(all = currentDimensions.defaultSpacing), verticalArrangement = Arrangement.spacedBy(currentDimensions.defaultSpacing), horizontalArrangement = Arrangement.spacedBy(currentDimensions.defaultSpacing)) {
			// Keys must be unique, as the grid tracks items by them. Each card's favorite state is
			// looked up by its id in the matching set, and other item types draw nothing.
			items(items = items, key = { it.key }, span = { item ->
				// Section titles take the whole row
				if (item is TitleItemUiModel) GridItemSpan(maxLineSpan) else GridItemSpan(1)
			}) { item ->
				when (item) {
					is TitleItemUiModel      -> TitleView(item)
					is ApartmentCardItemUiModel -> ApartmentCardView(item, favoriteApartmentIds.contains(item.id), onApartmentItemClick, onApartmentFavoriteToggle)
					is JobCardItem           -> JobCardView(item, favoriteJobIds.contains(item.id), onJobItemClick, onJobFavoriteToggle)
					else                     -> {}
				}
			}
		}
		// Drawn after the grid, so it overlays the grid at the top center.
		PullRefreshIndicator(false, pullRefreshState, Modifier.align(Alignment.TopCenter))
	}
}
