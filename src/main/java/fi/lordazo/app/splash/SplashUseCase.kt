/*
 * Starts background work when the splash screen runs and picks the splash navigation when an old
 * login session is still active. initData launches four coroutines on the injected global scope
 * and returns at once, without waiting for them. onOldAuthorizationSessionActive suspends on
 * logout and maps its result to a SplashViewAction.
 */
package fi.lordazo.app.splash

import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.main.authorization.ObleraAccountAuth
import fi.lordazo.domain.repository.authorization.AuthorizationRepository
import fi.lordazo.domain.repository.authorization.OldLoginStateManager
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.domain.repository.push.notifications.PushNotificationsRepository
import fi.lordazo.domain.storage.app.AppStorageManager
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import fi.lordazo.repositories.authorization.AuthorizationRepositoryImpl
import fi.lordazo.repositories.user.FetchUserDataUseCase
import fi.lordazo.repository.app.push.notifications.PushNotificationsRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import javax.inject.Inject

class SplashUseCase @Inject constructor(
    private val fetchUserDataUseCase: FetchUserDataUseCase,
    private val globalCoroutineScope: GlobalCoroutineScope,
    dispatcher: CoroutineDispatcher,
    pushNotificationsRepository: PushNotificationsRepositoryImpl,
    val loginStateProvider: LoginStateProvider,
    val oldLoginStateManager: OldLoginStateManager,
    private val auth: ObleraAccountAuth,
    authorizationRepository: AuthorizationRepositoryImpl,
    val appStorageManager: AppStorageManager,
    private val analyticsManager: AnalyticsManager,
    private val refreshJobsCategoriesUseCase: RefreshJobsCategoriesUseCase
) {
    private val dispatcher: CoroutineDispatcher = dispatcher
    /**
     * The concrete implementation is injected but kept under its interface type, so this class
     * calls only interface methods.
     */
    private val pushNotificationsRepository: PushNotificationsRepository = pushNotificationsRepository
    private val authorizationRepository: AuthorizationRepository = authorizationRepository

    fun initData() {
        // Uses the injected global scope rather than a caller scope, on the injected dispatcher.
        globalCoroutineScope.launch(dispatcher) {
            // The child launches run concurrently, so no step waits for another and their order of
            // completion is not fixed.
            launch {
                // Screen tracking runs only when a user id is present; null skips it.
                auth.getUserId()?.let { analyticsManager.trackScreen(it) }
            }

            launch {
                refreshJobsCategoriesUseCase.refreshJobsCategoriesIfNeeded()
            }

            launch {
                fetchUserDataUseCase.fetchDataForAuthorizedUser()
            }

            launch {
                pushNotificationsRepository.getPushSettings()
            }
        }
    }

    suspend fun onOldAuthorizationSessionActive(): SplashViewAction {
        // A true logout result leads to account migration; on false, the old login state is
        // cleared before the login wall is shown.
        return if (authorizationRepository.logout()) {
            SplashViewAction.ShowAccountMigrationView
        } else {
            oldLoginStateManager.clearLoginState()
            SplashViewAction.ShowLoginWall
        }
    }
}
