/*
 * Backs the favorites list screen by exposing the use case's state and the favorites data as
 * LiveData, and by sending one-off navigation and dialog actions through a channel. Each
 * login-state emission triggers a forced refresh. requestFavoritesViewState decides from the
 * current view state and the resolver's flag whether to ask the use case to reload. It then resets
 * the initialized flag.
 */
package fi.lordazo.app.favorites.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.favorites.FavoriteApartmentsEventSenderImpl
import fi.lordazo.app.favorites.FavoritesDataProvider
import fi.lordazo.app.favorites.list.state.FavoritesListViewState
import fi.lordazo.app.favorites.list.util.FetchFavoritesListResolver
import fi.lordazo.base.providers.tablet.IsTabletProvider
import fi.lordazo.base.providers.tablet.IsTabletProviderImpl
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import fi.lordazo.ui.compose.screens.apartments.card.ApartmentCardItemUiModel
import fi.lordazo.ui.compose.views.job.JobCardItem

@HiltViewModel
class FavoritesListViewModel @Inject constructor(
    private val favoritesState: FavoritesState,
    private val useCase: FavoritesListUseCase,
    private val loginStateProvider: LoginStateProvider,
    private val resolver: FetchFavoritesListResolver,
    private val isTabletProvider: IsTabletProviderImpl,
    eventSender: FavoriteApartmentsEventSenderImpl
) : ViewModel(), FavoritesDataProvider, IsTabletProvider {

    /**
     * asLiveData collects the upstream flow only while the LiveData has active observers.
     */
    private val favorites: LiveData<*> = favoritesState.mappedFavorites.asLiveData()

    private val favoriteIdsLiveData: LiveData<*> = favoritesState.favoriteIdsFlow.asLiveData()

    /**
     * This is a rendezvous channel, and receiveAsFlow hands each action to exactly one collector,
     * so actions are consumed once and not replayed.
     */
    val viewActions: Channel<FavoritesViewAction> = Channel()
    val viewActionFlow: Flow<FavoritesViewAction> = viewActions.receiveAsFlow()

    val viewState: StateFlow<FavoritesListViewState> = useCase.state


    init {
        viewModelScope.launch {
            // Every emission of the login state, logged in or out, forces a refresh, although a
            // Loading state still suppresses it.
            loginStateProvider.loggedInFlow.collect {
                refreshFavoritesViewState()
            }
        }
        // This event is sent once per ViewModel instance, not on each fragment recreation.
        eventSender.openFavoriteApartmentsListScreen()
    }

    suspend fun requestFavoritesViewState(forceRefresh: Boolean) {
        // Never while loading; existing content only when forced or flagged by the resolver's state
        val shouldRefresh = when (viewState.value) {
            is FavoritesListViewState.Content -> forceRefresh || resolver.favoritesState.initialized
            is FavoritesListViewState.Loading -> false
            else -> true
        }

        // Example: if the state is Content, forceRefresh is false and
        // resolver.favoritesState.initialized is true, this reloads. If that flag were false,
        // nothing would happen.
        if (shouldRefresh) {
            useCase.refreshFavoritesViewState()
            // The flag is reset after the refresh call returns, so the next unforced request on
            // Content is skipped when the resolver reads this same state.
            favoritesState.initialized = false
        }
    }

    fun refreshFavoritesViewState() {
        viewModelScope.launch { requestFavoritesViewState(true) }
    }

    /**
     * send suspends until a collector receives the action, so it runs in viewModelScope. A pending
     * send is cancelled when the ViewModel is cleared.
     */
    fun sendViewAction(action: FavoritesViewAction) {
        viewModelScope.launch {
            viewActions.send(action)
        }
    }

    fun onEmptyViewClick() = sendViewAction(FavoritesViewAction.ShowSearchTab)

    fun login() = sendViewAction(FavoritesViewAction.Login)

    fun onApartmentItemClick(item: ApartmentCardItemUiModel) =
        sendViewAction(FavoritesViewAction.ShowApartmentDetails(item.id))

    fun onJobItemClick(item: JobCardItem) = sendViewAction(FavoritesViewAction.ShowJobDetails(item.id))

    /**
     * A favourite is removed from this list only after the user confirms it in a dialog.
     */
    fun onItemFavoriteClick(item: ApartmentCardItemUiModel) =
        sendViewAction(FavoritesViewAction.ShowRemoveApartmentDialog(item.id))

    /**
     * Jobs take the same confirm-dialog route as apartments before removal.
     */
    fun onJobItemFavoriteClick(item: JobCardItem) = sendViewAction(FavoritesViewAction.ShowRemoveJobDialog(item.id))

    /**
     * Both getters return LiveData built once at construction, so repeated calls share one
     * instance.
     */
    override fun getFavorites(): LiveData<*> = this.favorites
    override fun getApartmentFavorites(): LiveData<*> = this.favoriteIdsLiveData
    override val isTablet get() = isTabletProvider.isTablet
}
