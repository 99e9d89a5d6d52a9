/*
 * Tests the dashboard's profile tab for a user signed in before each test, along with the screens
 * and dialogs the tab opens. `signIn` writes a session carrying a name and e-mail, plus a consent
 * time, before `AppSystem` is created; `openProfileTab` then launches the app and selects the tab.
 * Helpers walk the Compose semantics trees that are hosted inside Android views. They read texts,
 * invoke click and set-text actions directly, and then idle the system. `opened` launches whatever
 * activity was started last, so screens can be chained. Assertions check stored session, consent
 * and search state, and the server's store.
 */
package fi.lordazo.app.profile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblera.account.webflows.api.UserProfile
import com.oblera.account.webflows.persistence.AccountStorage
import com.oblera.account.webflows.user.UserSession
import fi.lordazo.AppSystem
import fi.lordazo.R
import fi.lordazo.database.realm.RealmDatabaseManagerImpl
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.storage.consent.ConsentsSharedPrefs
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/**
 * The profile tab, opened from the dashboard of a signed-in start: logging out, clearing the search history,
 * and the screens it opens: profile data, linking an old account and privacy settings.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)
    /**
     * `signIn` sets this before each test; `AppSystem` is built only after the session and consent
     * are stored.
     */
    private lateinit var system: AppSystem

    @Before
    fun signIn() {
        // These name and e-mail values are the ones the profile data test expects to see on
        // screen.
        val profile = UserProfile(null, UserProfile.Name("Testi", "Käyttäjä"), "testi.kayttaja@example.fi", null)
        // The session id matches the server store's "user-1", which the linking test checks for
        // the moved favourite.
        AccountStorage(app).writeSession(UserSession("user-1", UserSession.Tokens("user-1"), profile))
        ConsentsSharedPrefs(app).setConsentTime(System.currentTimeMillis())
        system = AppSystem(server)
    }

    @After
    fun stopServer() = server.stop()

    private fun openProfileTab(): Activity {
        val top = system.launch(null)
        top.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileFragment
        system.idle()
        return top
    }

    /**
     * A `ViewRootForTest` gives its root semantics node and is not searched further. Other view
     * groups are searched child by child, and leaf views give nothing.
     */
    private fun composeRoots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.rootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lists this node and all its descendants, each parent before its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * A node without a text property gives an empty list; a node with several texts gives each of
     * them.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(view: View): List<String> = composeRoots(view).flatMap { it.all() }.flatMap { it.texts() }

    /** Clicks the clickable element that shows [text], as a finger would. */
    private fun click(view: View, text: String) {
        // Matching is exact and case-sensitive, so callers pass button labels in the case they are
        // shown in. `first` throws when no clickable node shows the text.
        val node = composeRoots(view).flatMap { it.all() }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.texts() }
        // The click action is invoked directly, with no touch event. The system is idled so the
        // screen settles before the next lookup.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        system.idle()
    }

    /** Types [text] into the [index]th text field, as a keyboard would. */
    private fun type(view: View, index: Int, text: String) {
        // [index] counts the editable nodes in tree order: on the linking screen 0 is the e-mail
        // field and 1 the password field.
        val node = composeRoots(view).flatMap { it.all() }.filter { SemanticsActions.SetText in it.config }[index]
        // `SetText` replaces the field's whole content, so typing again into the same index
        // overwrites the earlier text.
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        system.idle()
    }

    /** The activity that [from] started, as the system starts it. */
    private fun opened(from: Activity): Activity =
        system.launch(shadowOf(app).nextStartedActivity ?: shadowOf(from).nextStartedActivity)

    /**
     * A getter, so each read returns the most recently shown dialog.
     */
    private val dialogView: View get() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun `logging out signs the user out and shows the signed-out profile`() {
        val top = openProfileTab()
        // The profile data entry is shown only while signed in, which is why its absence is
        // checked after logout.
        assertTrue(app.getString(R.string.profile_view_profile_data) in texts(top.window.decorView))

        click(top.window.decorView, app.getString(R.string.logout))
        // The confirmation dialog repeats the logout label, and this click confirms the logout.
        click(dialogView, app.getString(R.string.logout))

        assertNull(AccountStorage(app).readSession())
        // The same decor view is read again, so the signed-out profile must replace the previous
        // content in place.
        val shown = texts(top.window.decorView)
        assertTrue(app.getString(R.string.login_view_title) in shown)
        assertTrue(app.getString(R.string.profile_view_profile_data) !in shown)
    }

    @Test
    fun `profile data shows the user's own name and e-mail`() {
        val top = openProfileTab()
        click(top.window.decorView, app.getString(R.string.profile_view_profile_data))

        val shown = texts(opened(top).window.decorView)
        assertTrue("Testi" in shown)
        assertTrue("testi.kayttaja@example.fi" in shown)
    }

    @Test
    fun `an old account is linked with its password, a wrong one shows the error`() {
        // The old account gets a password and favourite listing 7 in the server store; after
        // linking, that favourite must appear under user-1.
        server.store.user("email:old@example.com").apply {
            password = "salasana"
            favoriteApartments[7L] = Date()
        }
        val top = openProfileTab()
        click(top.window.decorView, app.getString(R.string.profile_view_manual_linking))
        val linking = opened(top).window.decorView
        type(linking, 0, "old@example.com")
        type(linking, 1, "väärä")
        // The label is upper-cased because the button shows it that way and `click` matches
        // exactly.
        click(linking, app.getString(R.string.login_login).uppercase())
        // A wrong password must leave the screen open, with the error text shown.
        assertTrue(app.getString(R.string.unknown_error) in texts(linking))

        type(linking, 1, "salasana")
        click(linking, app.getString(R.string.login_login).uppercase())
        click(linking, app.getString(R.string.button_name_link_account).uppercase())

        assertTrue(app.getString(R.string.profile_linking_completed_congratulations) in texts(linking))
        assertTrue(7L in server.store.user("user-1").favoriteApartments)
    }

    @Test
    fun `a consent changed in the privacy settings is stored`() {
        val top = openProfileTab()
        click(top.window.decorView, app.getString(R.string.settings_view_privacy_settings))
        val privacy = opened(top)
        click(privacy.window.decorView, app.getString(R.string.profile_consent_details))
        val consents = opened(privacy).window.decorView

        // The checkbox and button are plain views rather than Compose nodes, so they are found by
        // walking the view tree.
        consents.allViews().filterIsInstance<CheckBox>().first { it.text == "Analytiikka" }.isChecked = true
        consents.allViews().filterIsInstance<Button>().first { it.text == "Tallenna valinnat" }.performClick()
        system.idle()

        // Exactly this one consent id must be stored after the save.
        assertEquals(setOf("62b322f69dcac7068c5eecbb"), ConsentsSharedPrefs(app).getConsents())
    }

    /**
     * Lists this view and all its descendants, each parent before its children.
     */
    private fun View.allViews(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } } ?: emptyList())

    @Test
    fun `clearing the history empties the previous searches`() {
        val top = openProfileTab()
        val searches = RealmDatabaseManagerImpl().getPreviousSearchesDatabaseManager()
        // Stores one apartment search first, so the empty check after clearing is meaningful.
        runBlocking { searches.saveApartmentSearch(-1, -1, "", 1, ApartmentSearchParams(minPrice = 1)) }

        click(top.window.decorView, app.getString(R.string.settings_view_clear_results))
        // Clearing asks for confirmation in a dialog; the deletion happens only after that
        // confirm.
        click(dialogView, app.getString(R.string.delete))

        assertTrue(runBlocking { searches.getAllSearches().apartmentSearches.isEmpty() })
    }
}
