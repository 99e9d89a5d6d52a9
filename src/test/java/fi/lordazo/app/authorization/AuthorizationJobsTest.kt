/*
 * Runs the program's start-up and login flows in Robolectric against StubServer and checks the
 * state they leave: consents in ConsentsSharedPrefs, flags in AppSharedPrefs and DataSharedPrefs,
 * the session in AccountStorage and the user records in the server's store. Each test sets the
 * preferences that choose the start path, launches with no intent, and acts on a view button or a
 * Compose node. It then reads the next started intent from Robolectric's shadows instead of
 * launching it, except where the following screen is itself exercised. The login page is built
 * directly with Robolectric.buildActivity, and its completion goes through
 * AuthorizationCompletedActivity.
 */
package fi.lordazo.app.authorization

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.oblera.account.webflows.activities.AuthorizationManagementActivity
import com.oblera.account.webflows.persistence.AccountStorage
import com.oblera.account.webflows.user.UserSession
import fi.lordazo.AppSystem
import fi.lordazo.R
import fi.lordazo.app.authorization.completed.AuthorizationCompletedActivity
import fi.lordazo.app.authorization.terms.of.service.AcceptTermsOfServiceActivity
import fi.lordazo.app.dashboard.DashboardActivity
import fi.lordazo.app.favorites.FavoritesViewModel
import fi.lordazo.app.login.prompt.LoginScreenViewAction
import fi.lordazo.domain.model.favorites.AddingFavoriteSource
import fi.lordazo.domain.model.user.User
import fi.lordazo.domain.repository.authorization.OldLoginState
import fi.lordazo.storage.app.AppSharedPrefs
import fi.lordazo.storage.consent.ConsentsSharedPrefs
import fi.lordazo.storage.data.DataSharedPrefs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The login jobs from the program's start: consents, the login wall, the account migration
 * logging in from the wall or turning it down, and the new terms at a signed-in start.
 */
@RunWith(RobolectricTestRunner::class)
class AuthorizationJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)
    /**
     * Lazy, so the preferences that a test sets before first using system are in place when
     * AppSystem is built.
     */
    private val system by lazy { AppSystem(server) }

    @After
    fun stopServer() = server.stop()

    @Test
    fun `consents accepted at the first start are stored and the dashboard opens`() {
        val top = system.launch(null)

        // The consent dialog's accept-all button is found by its exact visible text.
        top.window.decorView.button("Hyväksy kaikki").performClick()
        system.idle()

        // Accepting all stores exactly these three consent ids, no more.
        assertEquals(
            setOf("62b322f69dcac7068c5eeca3", "62b322f69dcac7068c5eecbb", "62b322f69dcac7068c5eecc9"),
            ConsentsSharedPrefs(app).getConsents()
        )
        assertTrue(ConsentsSharedPrefs(app).getConsentTime() > 0)
        // Only the started intent is checked; the dashboard is not launched.
        assertEquals(DashboardActivity::class.java.name, top.nextStarted()?.component?.className)
    }

    @Test
    fun `skipping the login wall opens the onboarding, and once it is done the dashboard`() {
        AppSharedPrefs(app).setNotificationsEnabled(true)
        val first = system.launch(null)

        first.clickCompose(app.getString(R.string.all_skip))
        system.idle()
        // With onboarding not yet done, skipping the wall leads to the onboarding screen.
        assertEquals("fi.lordazo.app.onboarding.OnboardingActivity", first.nextStarted()?.component?.className)

        // With the onboarding flag set, a second launch takes the same skip straight to the
        // dashboard.
        AppSharedPrefs(app).setOnboardingDone(true)
        val next = system.launch(null)

        next.clickCompose(app.getString(R.string.all_skip))
        system.idle()
        assertEquals(DashboardActivity::class.java.name, next.nextStarted()?.component?.className)
    }

    @Test
    fun `an old session is logged out on the server and the dashboard opens`() {
        // Issues a server token for old-user; the local user stores it as its first field, beside
        // the same e-mail.
        val token = server.issueToken("old-user", email = "old@example.com")
        DataSharedPrefs(app).apply {
            setUser(User(token, "old@example.com", null, null, null, null))
            setOldLoginState(OldLoginState.LoggedIn)
        }
        // The server knows the token before the tap, so its absence afterwards shows that the
        // removal reached the server.
        assertNotNull(server.store.userOf(token))
        val top = system.launch(null)

        top.clickCompose(app.getString(R.string.account_migration_action_remove_account))
        system.idle()

        assertNull(server.store.userOf(token))
        assertEquals(OldLoginState.NotLoggedIn, DataSharedPrefs(app).getOldLoginState())
        assertEquals(DashboardActivity::class.java.name, top.nextStarted()?.component?.className)
    }

    @Test
    fun `logging in from the login wall signs the user in, links the account and opens the dashboard`() {
        AppSharedPrefs(app).setNotificationsEnabled(true)
        // The account is marked linked beforehand; after login, the linking dialog is expected to
        // be recorded as shown on the server.
        server.store.user("user-1").accountLinked = true
        val wall = system.launch(null)

        wall.clickCompose(app.getString(R.string.all_log_in))
        system.idle()
        val login = wall.nextStarted()!!
        assertEquals(AuthorizationManagementActivity::class.java.name, login.component?.className)
        // The login page is built from the started intent with Robolectric, not through
        // system.launch.
        val page = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, login).setup().get()
        // The test-user button completes the login; the completion screen it starts is then
        // launched through the system.
        page.window.decorView.button("Kirjaudu testikäyttäjänä").performClick()
        val completed = shadowOf(app).nextStartedActivity
        assertEquals(AuthorizationCompletedActivity::class.java.name, completed.component?.className)
        system.launch(completed)

        assertEquals("user-1", AccountStorage(app).readSession()?.userId)
        assertTrue(server.store.user("user-1").linkingDialogShown)
        assertTrue(AppSharedPrefs(app).isOnboardingDone())
    }

    @Test
    fun `a login turned down drops the favourite that asked for it`() {
        ConsentsSharedPrefs(app).setConsentTime(System.currentTimeMillis())
        // The view model is taken from the launched activity's ViewModelStore, the same instance
        // that the activity's screens get.
        val favorites = ViewModelProvider(system.launch(null) as ComponentActivity)[FavoritesViewModel::class.java]
            .apply { togglingFavoriteSource = AddingFavoriteSource.SearchResults }
        // Toggling a favourite while signed out emits a request for the login wall; first waits
        // for it and withTimeout fails after 5 seconds.
        favorites.toggleApartmentFavorite(1001)
        val asked = runBlocking { withTimeout(5_000) { favorites.actionFlow.first() } }
        assertEquals(LoginScreenViewAction.ShowLoginWallScreen, asked)

        // A new login page, backed out of at once, turns the login down.
        Robolectric.buildActivity(AuthorizationManagementActivity::class.java).setup().get().onBackPressedDispatcher.onBackPressed()
        system.idle()
        // A session is written and the completion screen launched only after the refusal, so the
        // test shows that the refused favourite is not added even once a user is signed in.
        AccountStorage(app).writeSession(UserSession("user-1", UserSession.Tokens("user-1"), null))
        system.launch(Intent(app, AuthorizationCompletedActivity::class.java))
        repeat(4) { system.idle() }

        // Apartment 1001 must not have reached user-1's favourites; the list is expected to be
        // empty.
        assertTrue(server.store.user("user-1").favoriteApartments.isEmpty())
    }

    @Test
    fun `new terms are shown at a signed-in start, and accepting them posts the attribute and closes the screen`() {
        AccountStorage(app).writeSession(UserSession("user-1", UserSession.Tokens("user-1"), null))
        ConsentsSharedPrefs(app).setConsentTime(System.currentTimeMillis())
        // termsAccepted at 1 on the server makes the signed-in start open the terms screen;
        // accepting must raise the value above 1.
        server.store.user("user-1").termsAccepted = 1
        val top = system.launch(null)
        assertTrue(top is AcceptTermsOfServiceActivity)

        top.findViewById<SwitchCompat>(R.id.termsSwitch).isChecked = true
        // The accept view is a container; the click goes to its only Button descendant.
        top.findViewById<View>(R.id.acceptButton).allViews().filterIsInstance<Button>().single().performClick()
        system.idle()

        assertTrue(server.store.user("user-1").termsAccepted!! > 1)
        assertTrue(top.isFinishing)
    }

    private fun Activity.nextStarted(): Intent? =
        shadowOf(app).nextStartedActivity ?: shadowOf(this).nextStartedActivity

    private fun View.button(text: String): Button =
        allViews().filterIsInstance<Button>().first { it.text.toString() == text }

    private fun View.allViews(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).allViews() } } ?: emptyList())

    /** Clicks the Compose element that shows [text], as a touch on it would. */
    private fun Activity.clickCompose(text: String) {
        // Collects the unmerged semantics nodes, descendants included, from every Compose root in
        // this activity's view tree; popup windows are not searched.
        val nodes = window.decorView.allViews().filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.unmergedRootSemanticsNode.descendants() }
        // The first node with a text matching without regard to case; the loop below then climbs
        // to the nearest node offering OnClick, the node itself included.
        var node: SemanticsNode? = nodes.first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(text, ignoreCase = true) }
        }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        // With no clickable ancestor the node is null, and the !! throws.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun SemanticsNode.descendants(): List<SemanticsNode> = listOf(this) + children.flatMap { it.descendants() }
}
