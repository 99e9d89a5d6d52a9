/*
 * Drives the profile screen through two flows: a view state saying whether the user is signed in
 * and whether crash reports are enabled, and a transient action the screen reacts to. On creation
 * it recomputes the view state on every login flow emission and calls the event sender once.
 * Logout, search history removal and the crash setting run through coroutines, and changing the
 * setting recomputes the state. Version data calls are forwarded to the injected provider.
 */
package fi.lordazo.app.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.profile.ProfileEventSenderImpl
import fi.lordazo.app.authorization.logout.LogoutUseCase
import fi.lordazo.base.providers.version.code.VersionDataProviderImpl
import fi.lordazo.domain.main.authorization.ObleraAccountAuth
import fi.lordazo.domain.main.version.VersionDataProvider
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.domain.storage.data.DataStorageManager
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import fi.lordazo.repositories.user.UserDataManager
import fi.lordazo.repository.app.previous.searches.PreviousSearchesRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val loginStateProvider: LoginStateProvider,
    private val auth: ObleraAccountAuth,
    appVersionDataProvider: VersionDataProviderImpl,
    private val userDataProvider: UserDataManager,
    private val dataStorageManager: DataStorageManager,
    private val previousSearchesRepository: PreviousSearchesRepositoryImpl,
    private val logoutUseCase: LogoutUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val globalCoroutineScope: GlobalCoroutineScope,
    eventSender: ProfileEventSenderImpl,
) : ViewModel(),
    VersionDataProvider by appVersionDataProvider {

    /**
     * Stays Loading until the first refresh finishes; only refreshViewState replaces it.
     */
    private val _viewState: MutableStateFlow<ProfileViewState> =
        MutableStateFlow(ProfileViewState.Loading)
    val viewStateFlow: StateFlow<ProfileViewState> = _viewState

    /**
     * Null means nothing transient is showing; logout and history removal reset it to null. The
     * screen writes the actions of its buttons here.
     */
    val transientState: MutableStateFlow<ProfileViewAction?> = MutableStateFlow(null)
    val transientStateFlow: StateFlow<ProfileViewAction?> = transientState

    init {
        // The emitted value is ignored; each emission just triggers a refresh that asks auth
        // again, and viewModelScope stops collecting when the ViewModel is cleared.
        viewModelScope.launch {
            loginStateProvider.loggedInFlow.collect {
                refreshViewState()
            }
        }
        eventSender.trackProfileOpened()
    }

    /**
     * Chooses LoggedIn or NotLoggedIn from auth, passing the crash flag through unchanged.
     */
    private suspend fun getProfileViewState(
        crashReportsEnabled: Boolean
    ): ProfileViewState = if (auth.isUserLoggedIn()) {
        ProfileViewState.LoggedIn(crashReportsEnabled)
    } else {
        ProfileViewState.NotLoggedIn(crashReportsEnabled)
    }

    fun logout() {
        transientState.value = null
        // The view state is not set here; it changes on the next login flow emission or refresh.
        viewModelScope.launch(dispatcher) { logoutUseCase.logout() }
    }

    fun refreshViewState() {
        // Each call reads both the stored setting and the login status anew.
        viewModelScope.launch {
            val crashReportsEnabled = dataStorageManager.isCrashReportsEnabled()
            _viewState.value = getProfileViewState(crashReportsEnabled = crashReportsEnabled)
        }
    }

    fun removeSearchHistory() {
        transientState.value = null

        // Uses the global scope rather than viewModelScope, so clearing is not cancelled when this
        // ViewModel is cleared.
        globalCoroutineScope.launch(dispatcher) {
            previousSearchesRepository.clearPreviousSearches()
        }
    }

    /**
     * Stores the crash reports setting; it takes effect on the next start, when the crash logger
     * is set up.
     */
    fun setCrashReportingConsent(enabled: Boolean) {
        dataStorageManager.setCrashReportsEnabled(enabled)
        // Called after the write, so the refreshed state shows the stored value.
        refreshViewState()
    }

    fun showFeedbackView() {
        // Falls back to an empty string when there is no user or no email.
        transientState.value = ProfileViewAction.ShowFeedbackView(
            email = userDataProvider.getUser()?.email.orEmpty()
        )
    }

}
