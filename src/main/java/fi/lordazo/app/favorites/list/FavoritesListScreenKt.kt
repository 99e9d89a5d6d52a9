/*
 * Shows the favourites tab by switching on the list view model's state: a loading view for the
 * initial and loading states, an empty view, a login prompt, an error view with retry, or the
 * content grid. ContentView draws the state's items and marks favourited apartments and jobs using
 * two id flows from FavoritesViewModel. It sends item clicks, favourite toggles and refresh to
 * FavoritesListViewModel. A shared scroll-up flow scrolls the grid back to the top.
 */
package fi.lordazo.app.favorites.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fi.lordazo.app.dashboard.ScrollUpViewModel
import fi.lordazo.app.favorites.FavoritesViewModel
import fi.lordazo.app.favorites.list.state.FavoritesListViewState
import fi.lordazo.base.extensions.collectFlow
import fi.lordazo.domain.model.favorites.AddingFavoriteSource
import fi.lordazo.ui.compose.screens.favorites.FavoritesEmptyView
import fi.lordazo.ui.compose.screens.favorites.FavoritesListView
import fi.lordazo.ui.compose.screens.favorites.FavoritesLoginPromptView
import fi.lordazo.ui.compose.views.error.ErrorView
import fi.lordazo.ui.compose.views.loading.LoadingView
import fi.lordazo.ui.mapper.toErrorTypeUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableSet
import fi.lordazo.ui.compose.views.favorites.FavoritesListItem

@Composable
fun FavoritesListScreen(
    viewModel: FavoritesListViewModel = hiltViewModel(),
    favoritesViewModel: FavoritesViewModel = hiltViewModel(),
    scrollUpViewModel: ScrollUpViewModel = hiltViewModel()
) {
    Box(modifier = Modifier.padding(top = 80.dp), contentAlignment = Alignment.Center) {
        // The state is collected with the lifecycle, so each new state recomposes this when and
        // swaps the visible view.
        when (val state = viewModel.viewState.collectAsStateWithLifecycle().value) {
            FavoritesListViewState.Initial -> {
                LoadingView()
            }

            FavoritesListViewState.EmptyView -> {
                FavoritesEmptyView(
                    onEmptyViewClick = viewModel::onEmptyViewClick
                )
            }

            FavoritesListViewState.Loading -> {
                LoadingView()
            }

            FavoritesListViewState.LoginPromptView -> {
                FavoritesLoginPromptView(viewModel::login)
            }

            is FavoritesListViewState.Error -> {
                // Retry calls refreshFavoritesViewState, the same action the content grid uses for
                // pull-to-refresh.
                ErrorView(
                    errorType = state.errorType.toErrorTypeUiModel(),
                    onRetry = viewModel::refreshFavoritesViewState,
                )
            }

            is FavoritesListViewState.Content -> {
                ContentView(
                    viewModel,
                    favoritesViewModel,
                    scrollUpViewModel,
                    state.items
                )
            }
        }
    }
}

@Composable
fun ContentView(
    viewModel: FavoritesListViewModel,
    favoritesViewModel: FavoritesViewModel,
    scrollUpViewModel: ScrollUpViewModel,
    items: ImmutableList<FavoritesListItem>
) {
    // Keyed on Unit, so this runs once each time ContentView enters composition, setting the
    // source before any favourite is toggled from this grid.
    LaunchedEffect(Unit) {
        favoritesViewModel.togglingFavoriteSource = AddingFavoriteSource.Favourites
    }
    // filterIsInstance<Long> keeps only Long ids and drops other elements; for example [12L, 34L]
    // becomes the set {12, 34}, and an empty list gives an empty set, leaving no item marked.
    val favorites = favoritesViewModel.mappedFavoritesFlow.collectAsStateWithLifecycle()
    val jobFavorites = favoritesViewModel.favoritesStateFlow.collectAsStateWithLifecycle()

    // The same grid state goes to the grid and to the scroll-up action, and the action is
    // remembered with listState as its key, so it is rebuilt only when that state object changes.
    val listState = rememberLazyGridState()
    // Scroll the list back to the top whenever a scroll-up event is emitted
    scrollUpViewModel.flow.collectFlow(
        action = remember<suspend (Unit) -> Unit>(listState) { { listState.animateScrollToItem(0) } }
    )

    // Apartment and job items get separate favourite id sets and separate click and toggle
    // handlers.
    FavoritesListView(
        items = items,
        favoriteApartmentIds = favorites.value.filterIsInstance<Long>().toImmutableSet(),
        favoriteJobIds = jobFavorites.value.filterIsInstance<Long>().toImmutableSet(),
        onApartmentItemClick = viewModel::onApartmentItemClick,
        onApartmentFavoriteToggle = viewModel::onItemFavoriteClick,
        onJobItemClick = viewModel::onJobItemClick,
        onJobFavoriteToggle = viewModel::onJobItemFavoriteClick,
        onRefresh = viewModel::refreshFavoritesViewState,
        lazyGridState = listState
    )
}
