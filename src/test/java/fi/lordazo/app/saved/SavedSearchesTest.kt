package fi.lordazo.app.saved

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.oblera.account.webflows.persistence.AccountStorage
import com.oblera.account.webflows.user.UserSession
import fi.lordazo.AppSystem
import fi.lordazo.app.splash.SplashActivity
import fi.lordazo.app.saved.searches.list.SavedSearchListViewModel
import fi.lordazo.app.saved.searches.list.SavedSearchListViewState
import fi.lordazo.ui.compose.screens.saved.search.list.apartment.ApartmentSavedSearchListItemUiModel
import fi.lordazo.storage.consent.ConsentsSharedPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.Guard
import stubs.server.StubServer

/**
 * The saved-search list (J24) of the saved tab, from the dashboard as the program starts it, against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner::class)
class SavedSearchesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)
    private lateinit var system: AppSystem

    private val user get() = server.store.user("user-1")

    /** A signed-in user with one apartment search saved (on another device). */
    @Before
    fun signInWithASavedSearch() {
        AccountStorage(app).writeSession(UserSession("user-1", UserSession.Tokens("user-1"), null))
        ConsentsSharedPrefs(app).setConsentTime(System.currentTimeMillis())
        val id = server.store.nextId()
        user.guards[id] = Guard(
            id,
            JsonParser.parseString("""{"title":"Kaksiot Helsingissä","email_viewings":false}""").asJsonObject,
            JsonParser.parseString("""[{"type":1,"frequency":2}]""").asJsonArray,
            JsonParser.parseString("""{"cardType":100,"roomCount":[2]}""").asJsonObject,
            System.nanoTime(),
        )
        system = AppSystem(server)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * The program's start: the launcher intent to the splash, which routes on. The dashboard after it can't start
     * until its first tab (the feed) is in the build, so the view model lives on the splash here.
     */
    private fun start(): ComponentActivity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get().also { system.idle() }
    }

    private fun listViewModel(): SavedSearchListViewModel {
        return ViewModelProvider(start())[SavedSearchListViewModel::class.java]
    }

    private fun idleUntil(done: () -> Boolean) {
        var rounds = 0
        while (!done() && rounds++ < 40) system.idle()
        assertTrue(done())
    }

    private fun SavedSearchListViewModel.apartmentItems() =
        (listState.value as? SavedSearchListViewState.Content)?.items.orEmpty()
            .filterIsInstance<ApartmentSavedSearchListItemUiModel>()

    @Test
    fun `the saved searches of the server are listed by name and a confirmed delete removes one there`() {
        val viewModel = listViewModel()

        idleUntil { viewModel.apartmentItems().isNotEmpty() }
        val item = viewModel.apartmentItems().single()
        assertEquals("Kaksiot Helsingissä", item.searchName)

        viewModel.onDeleteApartmentSavedSearchConfirm(item)
        idleUntil { user.guards.isEmpty() }
        idleUntil { viewModel.listState.value == SavedSearchListViewState.Empty }
    }
}
