/*
 * Decides which screen follows the splash and sends it once through a channel for the UI to
 * collect. The constructor may set the onboarding flag. init() then runs on the injected
 * dispatcher: it counts the launch, stores a fresh login state from the account auth, and picks a
 * destination from that state, the old login state and the notification setting. It sends that
 * destination, loads data and finally sets initialized.
 */
package fi.lordazo.app.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.domain.main.authorization.ObleraAccountAuth
import fi.lordazo.domain.repository.authorization.OldLoginState
import fi.lordazo.domain.repository.authorization.OldLoginStateManager
import fi.lordazo.domain.repository.authorization.login.state.LoginState
import fi.lordazo.domain.repository.authorization.login.state.LoginStateManager
import fi.lordazo.domain.storage.app.AppStorageManager
import fi.lordazo.domain.storage.data.DataStorageManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val loginStateManager: LoginStateManager,
    private val auth: ObleraAccountAuth,
    oldLoginStateManager: OldLoginStateManager,
    private val dataStorageManager: DataStorageManager,
    appStorageManager: AppStorageManager,
    private val splashUseCase: SplashUseCase,
    dispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Set true only at the end of init()'s coroutine, after the destination has been received and
     * initData() has returned.
     */
    var initialized = false

    private val dispatcher: CoroutineDispatcher = dispatcher

    /**
     * A rendezvous channel, so each send suspends until a collector of actions takes it;
     * receiveAsFlow hands each action to one collector only.
     */
    private val actionChannel = Channel<SplashViewAction>()
    val actions: Flow<SplashViewAction> = actionChannel.receiveAsFlow()

    init {
        // When notifications are off, onboarding counts as done only if the old login has left its
        // Initial state; otherwise the stored flag is kept.
        if (!appStorageManager.isNotificationsEnabled()) {
            appStorageManager.setOnboardingDone(oldLoginStateManager.getLoginState() != OldLoginState.Initial)
        }
    }

    /**
     * Try to refresh the session and resolve the login state
     */
    private suspend fun getLoginState(): LoginState {
        return when (auth.isUserLoggedIn()) {
            true -> LoginState.LoggedIn
            else -> LoginState.NotLoggedIn
        }
    }

    fun init() {
        viewModelScope.launch(dispatcher) {
            val launchCount = dataStorageManager.getAppLaunchCount()
            // The count grows by one on each init() call, so 3 becomes 4.
            dataStorageManager.setAppLaunchCount(launchCount + 1)

            // Written before the destination is chosen; the choice below reads the login state
            // through splashUseCase instead of using this value directly.
            loginStateManager.setLoginState(getLoginState())

            val destination = when (splashUseCase.loginStateProvider.getLoginState()) {
                LoginState.LoggedIn -> SplashViewAction.ShowDashboard
                LoginState.NotLoggedIn -> when (splashUseCase.oldLoginStateManager.getLoginState()) {
                    // A session of the old login is still stored: migrate it or drop it.
                    OldLoginState.LoggedIn -> splashUseCase.onOldAuthorizationSessionActive()
                    else -> when (splashUseCase.appStorageManager.isNotificationsEnabled()) {
                        true -> SplashViewAction.ShowLoginWall
                        false -> SplashViewAction.ShowConsentsView
                    }
                }
            }

            // Each branch sends the value it matched, so the destination reaches the collector
            // unchanged; the suspended send delays initData() until the action is received.
            when (destination) {
                SplashViewAction.ShowAccountMigrationView -> actionChannel.send(SplashViewAction.ShowAccountMigrationView)
                SplashViewAction.ShowConsentsView -> actionChannel.send(SplashViewAction.ShowConsentsView)
                SplashViewAction.ShowLoginWall -> actionChannel.send(SplashViewAction.ShowLoginWall)
                SplashViewAction.ShowDashboard -> actionChannel.send(SplashViewAction.ShowDashboard)
            }

            splashUseCase.initData()

            initialized = true
        }
    }
}
