/*
 * Finishes sign-in after authorization returns. fetchUserData marks onboarding done and waits a
 * bounded time for a logged-in account, then records the resulting login state. On success it
 * saves profile data and enables push notifications side by side. It then picks the next screen
 * action from the stored user token, calls fetchDataForAuthorizedUser, and hands the action to the
 * screen through a channel read as a flow. If the wait fails, it marks the user not logged in and
 * raises showDialog instead.
 */
package fi.lordazo.app.authorization.completed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.app.authorization.account.linking.ManualLinkingUseCase
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.analytics.performance.profile.AuthorizationPerformanceTracker
import fi.lordazo.domain.main.authorization.ObleraAccountAuth
import fi.lordazo.domain.main.profile.ProfileData
import fi.lordazo.domain.repository.authorization.OldLoginStateManager
import fi.lordazo.domain.repository.authorization.account.AutomaticAccountLinkingRepository
import fi.lordazo.domain.repository.authorization.login.state.LoginState
import fi.lordazo.domain.repository.authorization.login.state.LoginStateManager
import fi.lordazo.domain.repository.push.notifications.PushNotificationsRepository
import fi.lordazo.domain.result.CompletableDataResult
import fi.lordazo.domain.storage.app.AppStorageManager
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import fi.lordazo.repositories.user.FetchUserDataUseCase
import fi.lordazo.repositories.user.UserDataManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AuthorizationCompletedViewModel @Inject constructor(
    private val auth: ObleraAccountAuth,
    private val loginStateManager: LoginStateManager,
    private val repository: AutomaticAccountLinkingRepository,
    private val fetchUserDataUseCase: FetchUserDataUseCase,
    private val pushNotificationsRepository: PushNotificationsRepository,
    private val oldLoginStateManager: OldLoginStateManager,
    private val manualLinkingUseCase: ManualLinkingUseCase,
    private val userDataManager: UserDataManager,
    private val globalCoroutineScope: GlobalCoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val appStorageManager: AppStorageManager,
    private val analyticsManager: AnalyticsManager,
    val performanceTracker: AuthorizationPerformanceTracker,
) : ViewModel() {

    /**
     * With RENDEZVOUS, send suspends until the screen collects, so the coroutine waits for a
     * collector. receiveAsFlow gives each action to only one collector.
     */
    private val chan = Channel<AuthorizationCompletedViewAction>(Channel.RENDEZVOUS)
    internal val flow = chan.receiveAsFlow()
    /**
     * Compose state; it is reset to false at the start of each fetchUserData call and set true
     * only on the failed-login branch, so a retry hides the dialog before waiting again.
     */
    val showDialog = mutableStateOf(false)

    fun fetchUserData() {
        viewModelScope.launch {
            showDialog.value = false
            appStorageManager.setOnboardingDone(true)
            // The first screens are behind the user now, so a later start goes to the login wall.
            appStorageManager.setNotificationsEnabled(true)

            // Suspends for at most timeoutMs (10 s = 10,000 ms); the Boolean result alone selects
            // the branch below.
            val accountLinked = auth.waitForLoggedInWithTimeout(timeoutMs)
            if (accountLinked) {
                loginStateManager.setLoginState(LoginState.LoggedIn)

                // A null user id skips screen tracking without stopping the flow.
                auth.getUserId()?.let { analyticsManager.trackScreen(it) }

                // coroutineScope returns only after both children finish, so profile saving and
                // push enabling are done before the view action is chosen; an exception in either
                // cancels the other and is rethrown here.
                coroutineScope {
                    launch { fetchAndSetProfileData() }
                    launch { pushNotificationsRepository.enablePushNotifications() }
                }

                // The action is chosen before fetchDataForAuthorizedUser runs, so it depends on
                // the token stored before that fetch.
                val viewAction = getAuthorizationViewAction()

                fetchUserDataUseCase.fetchDataForAuthorizedUser()

                chan.send(viewAction)

                // Reached only after the screen has received the action, and never on the
                // failed-login branch.
                performanceTracker.endAuthorization()
            } else {
                loginStateManager.setLoginState(LoginState.NotLoggedIn)
                showDialog.value = true
            }
        }
    }

    private suspend fun fetchAndSetProfileData() {
        // Null profile data skips saving, leaving earlier profile data as it was.
        auth.fetchProfileData()?.run {
            val userProfile = ProfileData(firstName, email, phoneNumber)
            userDataManager.saveProfileData(userProfile)
        }
    }

    /**
     * A null or empty token asks the repository whether the linking dialog should show. A
     * non-empty token tries manual linking instead: success clears the old login state and shows
     * the linked dialog, and failure closes the view.
     */
    private suspend fun getAuthorizationViewAction(): AuthorizationCompletedViewAction {
        val token = userDataManager.getUser()?.token
        return if (token.isNullOrEmpty()) {
            val accountsLinked =
                repository.shouldShowLinkingDialog()
            if (accountsLinked) {
                // Runs in the global scope so the dialog is marked shown even after this ViewModel
                // is cleared; the dialog is returned without waiting for it.
                globalCoroutineScope.launch(dispatcher) {
                    repository.setLinkingDialogShown()
                }
                AuthorizationCompletedViewAction.ShowAccountsLinkedDialog
            } else {
                AuthorizationCompletedViewAction.CloseView
            }
        } else {
            when (manualLinkingUseCase.linkAccounts()) {
                is CompletableDataResult.Failure -> AuthorizationCompletedViewAction.CloseView
                is CompletableDataResult.Success -> {
                    // The old login state is cleared only after a successful link, so a failed
                    // attempt leaves it as it was.
                    oldLoginStateManager.clearLoginState()
                    AuthorizationCompletedViewAction.ShowAccountsLinkedDialog
                }
            }
        }
    }

    companion object {
        /**
         * TimeUnit turns 10 seconds into 10,000 milliseconds for the login wait.
         */
        private val timeoutMs = TimeUnit.SECONDS.toMillis(10)
    }
}
