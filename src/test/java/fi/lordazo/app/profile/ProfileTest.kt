package fi.lordazo.app.profile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblera.account.webflows.persistence.AccountStorage
import com.oblera.account.webflows.user.UserSession
import fi.lordazo.AppSystem
import fi.lordazo.R
import fi.lordazo.database.realm.RealmDatabaseManagerImpl
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.storage.consent.ConsentsSharedPrefs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/**
 * The profile tab (J34), opened from the dashboard of a signed-in start: logging out and clearing the search history.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)
    private lateinit var system: AppSystem

    @Before
    fun signIn() {
        AccountStorage(app).writeSession(UserSession("user-1", UserSession.Tokens("user-1"), null))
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

    private fun composeRoots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.rootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(view: View): List<String> = composeRoots(view).flatMap { it.all() }.flatMap { it.texts() }

    /** Clicks the clickable element that shows [text], as a finger would. */
    private fun click(view: View, text: String) {
        val node = composeRoots(view).flatMap { it.all() }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.texts() }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        system.idle()
    }

    private val dialogView: View get() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun `clearing the history empties the previous searches`() {
        val top = openProfileTab()
        val searches = RealmDatabaseManagerImpl().getPreviousSearchesDatabaseManager()
        runBlocking { searches.saveApartmentSearch(-1, -1, "", 1, ApartmentSearchParams(minPrice = 1)) }

        click(top.window.decorView, app.getString(R.string.settings_view_clear_results))
        click(dialogView, app.getString(R.string.delete))

        assertTrue(runBlocking { searches.getAllSearches().apartmentSearches.isEmpty() })
    }
}
