/*
 * Signs the user out and wipes per-user client state in one suspending pass. Push notifications
 * are turned off and the account session ends. List filters, favorites, saved searches, seen items
 * and cached feed sections are then cleared, both login state holders are set to logged out, and
 * analytics is reset. There is no try/catch, so an exception thrown by any step stops every step
 * after it.
 */
package fi.lordazo.app.authorization.logout

import fi.lordazo.app.apartments.list.base.ApartmentListConfigState
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.main.authorization.ObleraAccountAuth
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.domain.repository.authorization.OldLoginStateManager
import fi.lordazo.domain.repository.authorization.login.state.LoginState
import fi.lordazo.domain.repository.authorization.login.state.LoginStateManager
import fi.lordazo.domain.repository.saved.searches.SearchGuardsRepository
import fi.lordazo.repository.app.apartments.seen.SeenApartmentsRepositoryImpl
import fi.lordazo.repository.app.feed.FeedCachedLayoutSectionsRepositoryImpl
import fi.lordazo.repository.app.jobs.seen.SeenJobsRepositoryImpl
import fi.lordazo.repository.app.push.notifications.PushNotificationsRepositoryImpl
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val auth: ObleraAccountAuth,
    private val pushNotificationsRepository: PushNotificationsRepositoryImpl,
    private val loginStateManager: LoginStateManager,
    private val apartmentListConfigState: ApartmentListConfigState,
    private val searchGuardsRepository: SearchGuardsRepository,
    private val favoritesState: FavoritesState,
    private val analyticsManager: AnalyticsManager,
    private val oldLoginStateManager: OldLoginStateManager,
    private val feedLayoutRepository: FeedCachedLayoutSectionsRepositoryImpl,
    private val seenApartmentsRepository: SeenApartmentsRepositoryImpl,
    private val seenJobsRepository: SeenJobsRepositoryImpl
) {

    /**
     * Must be called from a coroutine. The steps run in the written order, so the login state
     * reads NotLoggedIn only after all user data above has been cleared.
     */
    suspend fun logout() {
        // Disable push notifications
        pushNotificationsRepository.disablePushNotifications()

        // Sign out of the account
        auth.logout()

        // Reset search and apartment list parameters
        apartmentListConfigState.reset()

        // Clear favorites
        favoritesState.favoritesList.value = emptyList()
        // Both the list and the id set are emptied, so neither view of favorites keeps entries
        // after logout.
        favoritesState.favoriteIds.value = emptySet()

        // Clear searches
        searchGuardsRepository.clear()

        // Clear seen states
        seenApartmentsRepository.deleteAllApartments()
        seenJobsRepository.deleteAllJobIds()

        // Clear cached feed layout
        feedLayoutRepository.clearCachedSections()

        // Update login state
        loginStateManager.setLoginState(LoginState.NotLoggedIn)
        // The new and the old login state managers are both updated, so code reading either one
        // sees the logged-out state.
        oldLoginStateManager.clearLoginState()

        // Reset analytics
        analyticsManager.reset()
    }
}
