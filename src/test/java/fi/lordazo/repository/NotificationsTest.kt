/*
 * Sets up one source for each kind of notification through the server, then reads page 1 of
 * notifications. The sources are an apartment search guard, a job search guard, a favourite
 * listing whose price changed recently and a favourite job closing soon. The test checks that
 * every NotificationType appears and carries the expected ids. Those ids are worked out from
 * DataSet using the same 7-day windows, so the results depend only on the data file and not on the
 * current date. The login state is built from the auth storage, where ServerApi has written
 * user-1's session.
 */
package fi.lordazo.repository

import fi.lordazo.analytics.performance.search.guard.SearchGuardsPerformanceTrackerImpl
import fi.lordazo.base.di.module.AppModule
import fi.lordazo.base.di.module.DomainModule
import fi.lordazo.base.di.module.RepositoriesModule
import fi.lordazo.base.di.module.StorageModule
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.analytics.performance.PerformanceTracker
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.notifications.NotificationFrequency
import fi.lordazo.domain.model.push.notifications.NotificationData
import fi.lordazo.domain.model.push.notifications.NotificationType
import fi.lordazo.domain.model.push.notifications.data.ApartmentNotificationEventType.SavedSearchApartmentNotificationEventType
import fi.lordazo.domain.model.push.notifications.data.NotificationTypedData
import fi.lordazo.domain.model.save.search.ApartmentSearchGuardData
import fi.lordazo.domain.model.save.search.JobSaveSearchData
import fi.lordazo.domain.model.save.search.SaveSearchParams
import fi.lordazo.repository.app.notifications.NotificationsRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notifications tab's page: each notification type that the server sends is read into its own data. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    private val server = ServerApi()

    @After
    fun stop() = server.stop()

    /** Performance traces are left out: the trace names don't reach the server. */
    private val noTraces = object : PerformanceTracker {
        override fun startPerformanceTrace(traceName: String) = Unit
        override fun stopPerformanceTrace(traceName: String) = Unit
        override fun setPerformanceTracking(enable: Boolean) = Unit
    }

    @Test
    fun `each notification type reads into its own data`() = runBlocking {
        // What the server notifies of at once: saved searches with new listings, a favourite listing whose price
        // changed and a favourite job whose application ends within the week.
        val modules = RepositoriesModule()
        // The search guard tracker wraps the no-op tracker, so adding guards starts and stops no
        // real traces.
        val guards = modules.getAddSearchGuardRepositoryImpl(server.api, SearchGuardsPerformanceTrackerImpl(noTraces))
        val favorites = modules.getFavoritesRepositoryImpl(server.api, DomainModule().getFavoritesState())
        // One set of save settings, with frequency NOW, serves both guards.
        val save = SaveSearchParams("Uudet", true, false, false, NotificationFrequency.NOW, "", "")
        // Each add must return Success. The message is the result's own string, so a failure shows
        // which error came back.
        listOf(
            guards.addApartmentSearchGuard(ApartmentSearchGuardData("user-1@example.com", save, ApartmentSearchParams())),
            guards.addJobSearchGuard(JobSaveSearchData("user-1@example.com", save, JobSearchParams())),
        ).forEach { assertTrue("$it", it is DataResult.Success) }
        // int() returns null when the field is missing or JSON null, so listings with no price
        // change are skipped. The rest must have changed within 7 days.
        val cheaper = DataSet.apartments.first { it.active && it.int("priceChangedDaysAgo").let { days -> days != null && days <= 7 } }.long("id")
        val closing = DataSet.jobs.first { it.active && it.double("applicationEndsInDays") <= 7 }.long("id")
        favorites.addApartmentToFavorites(cheaper)
        favorites.addJobToFavorites(closing)
        // The login state is read from the app's auth storage, where ServerApi wrote user-1's
        // session before the graph was built.
        val loginState = AppModule().getLoginStateProvider(AppModule().getLoginStateManager(StorageModule().getAuthStorageManager(server.app)))

        val page = NotificationsRepositoryImpl(server.api, loginState).getNotificationsPage(1)

        // Typed data is grouped by notification type, because one type can produce several
        // notifications.
        val byType = (page as DataResult.Success<List<NotificationData>>).data.groupBy({ it.notificationType }, { it.typedData })
        // Set equality requires every enum entry to appear, and no key outside the enum.
        assertEquals(NotificationType.entries.toSet(), byType.keys)
        val searches = byType.getValue(NotificationType.SAVED_APARTMENT_SEARCH).map { it as NotificationTypedData.SavedSearchApartmentNotificationData }
        // The single apartment guard yields two saved-search notifications, one for new listings
        // and one for price changes.
        assertEquals(
            setOf(SavedSearchApartmentNotificationEventType.NewApartmentsEventType, SavedSearchApartmentNotificationEventType.PriceChangesEventType),
            searches.map { it.eventType }.toSet(),
        )
        // The expected new listings are the active sale listings (card type 100) published within
        // the last 7 days.
        val newSales = DataSet.apartments.filter { it.active && it.long("cardType") == 100L && it.double("publishedDaysAgo") <= 7 }
        assertEquals(newSales.map { it.long("id") }.toSet(), searches.single { it.eventType == SavedSearchApartmentNotificationEventType.NewApartmentsEventType }.items.toSet())
        // single() requires exactly one favourite-apartment notification, and its items must hold
        // only the listing whose price changed.
        val favourite = byType.getValue(NotificationType.APARTMENT_FAVORITE).single() as NotificationTypedData.FavoriteApartmentNotificationData
        assertEquals(listOf(cheaper), favourite.items)
        // The job guard has empty params, so it expects every active job published within 7 days.
        val newJobs = DataSet.jobs.filter { it.active && it.double("publishedDaysAgo") <= 7 }.map { it.long("id") }
        assertEquals(newJobs.toSet(), (byType.getValue(NotificationType.SAVED_JOB_SEARCH).single() as NotificationTypedData.JobNotificationData).items.toSet())
        // For a favourite job, only the type of the data is checked.
        assertTrue(byType.getValue(NotificationType.JOB_FAVORITE).single() is NotificationTypedData.JobFavoriteNotificationData)
    }
}
