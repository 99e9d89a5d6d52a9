/*
 * Routes favourite taps from apartment and job lists either to the favourites use case or to a
 * login prompt. When the user is logged in, the toggle runs in the injected global coroutine
 * scope, so it is not tied to this ViewModel's lifetime. Otherwise the tap is stored as a pending
 * action in the handler, and a login wall action is sent through a channel that the screen
 * collects from actionFlow. Callers must set togglingFavoriteSource before any toggle, since both
 * toggle methods can read it.
 */
package fi.lordazo.app.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.app.favorites.action.FavoriteItemActionHandler
import fi.lordazo.app.login.prompt.LoginScreenViewAction
import fi.lordazo.base.favorites.ApartmentFavoriteClickListener
import fi.lordazo.base.favorites.JobFavoriteClickListener
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.domain.model.favorites.AddingFavoriteSource
import fi.lordazo.domain.model.vertical.VerticalType
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    favoritesState: FavoritesState,
    private val useCase: FavoritesUseCase,
    private val loginStateProvider: LoginStateProvider,
    private val globalCoroutineScope: GlobalCoroutineScope,
    private val favoriteItemActionHandler: FavoriteItemActionHandler,
) : ViewModel(), FavoritesStateProvider, ApartmentFavoriteClickListener, JobFavoriteClickListener {

    /**
     * Unset until assigned; reading it before then throws UninitializedPropertyAccessException.
     */
    override lateinit var togglingFavoriteSource: AddingFavoriteSource

    /**
     * The default capacity is rendezvous, so each send suspends until a collector of actionFlow
     * takes the action, and each action reaches only one collector.
     */
    private val actionChannel = Channel<LoginScreenViewAction>()
    val actionFlow = actionChannel.receiveAsFlow()

    override val mappedFavoritesFlow = favoritesState.mappedFavorites
    override val favoritesStateFlow = favoritesState.favoriteIdsFlow

    override fun toggleApartmentFavorite(favoriteId: Long) {
        if (loginStateProvider.isLoggedIn()) {
            globalCoroutineScope.launch {
                useCase.toggleApartmentFavorite(favoriteId, togglingFavoriteSource)
            }
        } else {
            favoriteItemActionHandler.setPendingAction(
                itemId = favoriteId,
                verticalType = VerticalType.RealEstate,
                addingSource = togglingFavoriteSource,
            )

            // Sent from viewModelScope, so a send still waiting for a collector is cancelled when
            // the ViewModel is cleared.
            viewModelScope.launch {
                actionChannel.send(LoginScreenViewAction.ShowLoginWallScreen)
            }
        }
    }

    override fun toggleJobFavorite(favoriteId: Long) {
        if (loginStateProvider.isLoggedIn()) {
            globalCoroutineScope.launch {
                // Logged-in job toggles pass the fixed Favourites source rather than
                // togglingFavoriteSource.
                useCase.toggleJobFavorite(favoriteId, AddingFavoriteSource.Favourites)
            }
        } else {
            favoriteItemActionHandler.setPendingAction(
                itemId = favoriteId,
                verticalType = VerticalType.Jobs,
                addingSource = togglingFavoriteSource,
            )

            viewModelScope.launch {
                actionChannel.send(LoginScreenViewAction.ShowLoginWallScreen)
            }
        }
    }

    override fun onApartmentFavoriteClick(id: Long) = toggleApartmentFavorite(id)

    override fun onJobFavoriteClick(id: Long) = toggleJobFavorite(id)
}
