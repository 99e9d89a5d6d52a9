/*
 * Logs the user out on the injected dispatcher. It disables push notifications, calls the API
 * logout, clears the local login state and empties the cached feed sections. The steps run in
 * sequence, and the first one that throws skips the rest and returns Failure. For example, if
 * apiService.logout() fails, the local login state and the cached feed stay in place.
 */
package fi.lordazo.repositories.authorization.logout

import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.repository.api.service.ApiService
import fi.lordazo.repository.app.feed.FeedCachedLayoutSectionsRepositoryImpl
import fi.lordazo.repository.app.push.notifications.PushNotificationsRepositoryImpl
import fi.lordazo.domain.repository.authorization.OldLoginStateManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject
import timber.log.Timber

class OldLogoutRepository @Inject constructor(
    private val apiService: ApiService,
    private val pushNotificationsRepository: PushNotificationsRepositoryImpl,
    private val oldLoginStateManager: OldLoginStateManager,
    private val dispatcher: CoroutineDispatcher,
    private val feedLayoutRepository: FeedCachedLayoutSectionsRepositoryImpl
) {
    companion object {
        private const val TAG = "LogoutRepository"
    }

    suspend fun logout(): CompletableDataResult {
        return withContext(dispatcher) {
            return@withContext try {
                pushNotificationsRepository.disablePushNotifications()
                apiService.logout()
                // Local state is cleared only after the server call succeeds, so a failed request
                // leaves the user logged in locally.
                oldLoginStateManager.clearLoginState()
                feedLayoutRepository.clearCachedSections()
                CompletableDataResult.Success
            } catch (t: Throwable) {
                // A Timber tag applies only to the next log call, so it must come right before
                // Timber.e.
                Timber.tag("###$TAG")
                Timber.e(t, "Failed logging out")
                CompletableDataResult.Failure(t)
            }
        }
    }
}
