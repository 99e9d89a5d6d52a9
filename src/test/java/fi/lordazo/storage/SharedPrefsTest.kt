package fi.lordazo.storage

import android.content.Context
import fi.lordazo.domain.model.feed.FeedCachedLayoutSection
import fi.lordazo.domain.model.map.MapMode
import fi.lordazo.domain.model.survey.SurveyType
import fi.lordazo.domain.model.user.User
import fi.lordazo.domain.repository.authorization.OldLoginState
import fi.lordazo.domain.repository.authorization.login.state.LoginState
import fi.lordazo.storage.app.AppSharedPrefs
import fi.lordazo.storage.auth.AuthSharedPrefs
import fi.lordazo.storage.consent.ConsentsSharedPrefs
import fi.lordazo.storage.data.DataSharedPrefs
import fi.lordazo.storage.debug.DebugSharedPrefs
import fi.lordazo.storage.`in`.app.updates.InAppUpdatesSharedPrefs
import fi.lordazo.storage.map.MapSharedPrefs
import fi.lordazo.storage.permission.PermissionSharedPrefs
import fi.lordazo.storage.survey.SurveySharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedPrefsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun `app and auth values survive a new instance`() {
        AppSharedPrefs(context).apply {
            apartmentSearchCount = 10
            setDeviceId("token")
            setOnboardingDone(true)
            setRecentSearches(setOf(FeedCachedLayoutSection.RecentlySeenJobs))
        }
        AuthSharedPrefs(context).setLoginState(LoginState.LoggedIn)

        val app = AppSharedPrefs(context)
        assertEquals(10, app.apartmentSearchCount)
        assertEquals("token", app.getDeviceId())
        assertTrue(app.isOnboardingDone())
        assertFalse(app.isNotificationsEnabled())
        assertEquals(setOf(FeedCachedLayoutSection.RecentlySeenJobs), app.getRecentSearches())
        assertEquals(LoginState.LoggedIn, AuthSharedPrefs(context).getLoginState())
    }

    @Test
    fun `each debug toggle reads back what it set`() {
        DebugSharedPrefs(context).apply {
            setMockContactForm(true)
            setTracking(true)
            setBannerShown(true)
            setLoggingEnabled(false)
            setDisplayEndpoints(true)
        }

        val debug = DebugSharedPrefs(context)
        assertTrue(debug.isMockContactForm())
        assertTrue(debug.isTracking())
        assertTrue(debug.isBannerShown())
        assertFalse(debug.isLoggingEnabled())
        assertTrue(debug.isDisplayEndpoints())
        assertFalse(debug.isDisplayMemoryLeaks())
    }

    @Test
    fun `map, permission, survey and update values survive a new instance`() {
        MapSharedPrefs(context).setMapMode(MapMode.HYBRID)
        PermissionSharedPrefs(context).apply {
            requestCode = 1
            deniedCount = 3
            lastRequestTime = 100L
        }
        SurveySharedPrefs(context).apply {
            clearSurveyShown(SurveyType.Map)
            clearSurveyShown(SurveyType.Map)
        }
        InAppUpdatesSharedPrefs(context).updatePriority(launchNumber = 4)

        assertEquals(MapMode.HYBRID, MapSharedPrefs(context).getMapMode())
        val permissions = PermissionSharedPrefs(context)
        assertEquals(listOf(1, 3), listOf(permissions.requestCode, permissions.deniedCount))
        assertEquals(100L, permissions.lastRequestTime)
        assertEquals(2, SurveySharedPrefs(context).getSurveyCount(SurveyType.Map))
        assertEquals(listOf(1, 4), InAppUpdatesSharedPrefs(context).run { listOf(updateCount, updateStatus) })
    }

    @Test
    fun `user data and consents survive a new instance`() {
        val user = User("t", "a@b.fi", null, "Aino", null, null)
        DataSharedPrefs(context).apply {
            setUser(user)
            setOldLoginState(OldLoginState.LoggedIn)
            setAppLaunchCount(3)
        }
        ConsentsSharedPrefs(context).apply {
            setConsents(setOf("a"))
            setConsentTime(5L)
        }

        val data = DataSharedPrefs(context)
        assertEquals(user, data.getUser())
        assertEquals(OldLoginState.LoggedIn, data.getOldLoginState())
        assertEquals(3, data.launchCount)
        assertEquals(setOf("a"), ConsentsSharedPrefs(context).getConsents())
        assertEquals(5L, ConsentsSharedPrefs(context).getConsentTime())
    }
}
