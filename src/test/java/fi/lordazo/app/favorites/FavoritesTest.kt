package fi.lordazo.app.favorites

import androidx.activity.ComponentActivity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.oblera.account.webflows.persistence.AccountStorage
import com.oblera.account.webflows.user.UserSession
import fi.lordazo.AppSystem
import fi.lordazo.app.splash.SplashActivity
import fi.lordazo.app.authorization.completed.AuthorizationCompletedActivity
import fi.lordazo.app.favorites.list.FavoritesListViewModel
import fi.lordazo.app.favorites.list.FavoritesViewAction
import fi.lordazo.app.favorites.list.state.FavoritesListViewState
import fi.lordazo.app.login.prompt.LoginScreenViewAction
import fi.lordazo.domain.model.favorites.AddingFavoriteSource
import fi.lordazo.repository.DataSet
import fi.lordazo.repository.active
import fi.lordazo.repository.long
import fi.lordazo.storage.consent.ConsentsSharedPrefs
import fi.lordazo.ui.compose.screens.apartments.card.ApartmentCardItemUiModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/**
 * Favourites: the toggle that results, feed, details and the map share, from the dashboard as the program
 * starts it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)
    private lateinit var system: AppSystem

    @Before
    fun answeredConsents() {
        ConsentsSharedPrefs(app).setConsentTime(System.currentTimeMillis())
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

    private fun signIn() = AccountStorage(app).writeSession(UserSession("user-1", UserSession.Tokens("user-1"), null))

    /** The favourites view model as a screen of the dashboard gets it. */
    private fun favoritesViewModel(): FavoritesViewModel {
        return ViewModelProvider(start())[FavoritesViewModel::class.java]
            .apply { togglingFavoriteSource = AddingFavoriteSource.SearchResults }
    }

    /** Lets the worker run until [done] holds, or fails. */

    private val serverFavorites get() = server.store.user("user-1").favoriteApartments.keys

    @Test
    fun `a favourite toggled while signed in is kept at once and on the server, and a second toggle removes it`() {
        signIn()
        system = AppSystem(server)
        val viewModel = favoritesViewModel()

        viewModel.toggleApartmentFavorite(1001)
        system.idle()
        assertTrue(1001L in viewModel.mappedFavoritesFlow.value)
        system.idleUntil { 1001L in serverFavorites }

        viewModel.toggleApartmentFavorite(1001)
        system.idle()
        assertFalse(1001L in viewModel.mappedFavoritesFlow.value)
        system.idleUntil { 1001L !in serverFavorites }
    }

    @Test
    fun `a job favourite toggled while signed in is kept on the server, and a second toggle removes it`() {
        signIn()
        system = AppSystem(server)
        val viewModel = favoritesViewModel()
        val job = DataSet.jobs.first { it.active }.long("id")
        val serverJobs = { server.store.user("user-1").favoriteJobs.keys }

        viewModel.toggleJobFavorite(job)
        system.idleUntil { job in serverJobs() }
        assertTrue(job in viewModel.favoritesStateFlow.value)

        viewModel.toggleJobFavorite(job)
        system.idleUntil { job !in serverJobs() }
        assertFalse(job in viewModel.favoritesStateFlow.value)
    }

    @Test
    fun `a favourite that the server refuses is rolled back`() {
        signIn()
        system = AppSystem(server)
        val viewModel = favoritesViewModel()

        // No listing has this id, so the server answers 404.
        viewModel.toggleApartmentFavorite(999_999)
        system.idle()
        system.idleUntil { 999_999L !in viewModel.mappedFavoritesFlow.value }
        assertTrue(serverFavorites.isEmpty())
    }

    /**
     * The saved tab's favourites list shows what was added in the results; removing it there is confirmed first
     * (the list's dialog confirms with the shared toggle), then it leaves the server and the list.
     */
    @Test
    fun `a favourite added in the results shows in the favourites list, and a confirmed removal there removes it`() {
        signIn()
        system = AppSystem(server)
        val activity = start()
        val favorites = ViewModelProvider(activity)[FavoritesViewModel::class.java]
            .apply { togglingFavoriteSource = AddingFavoriteSource.SearchResults }
        val list = ViewModelProvider(activity)[FavoritesListViewModel::class.java]
        fun cards() = (list.viewState.value as? FavoritesListViewState.Content)?.items.orEmpty()
            .filterIsInstance<ApartmentCardItemUiModel>()

        favorites.toggleApartmentFavorite(1001)
        system.idleUntil { 1001L in serverFavorites }
        list.refreshFavoritesViewState()
        system.idleUntil { cards().map { it.id } == listOf(1001L) }

        list.onItemFavoriteClick(cards().single())
        val action = runBlocking { withTimeout(5_000) { list.viewActionFlow.first() } }
        assertEquals(FavoritesViewAction.ShowRemoveApartmentDialog(1001), action)
        assertEquals(setOf(1001L), serverFavorites)
        favorites.toggleApartmentFavorite(1001)
        system.idleUntil { serverFavorites.isEmpty() }
        list.refreshFavoritesViewState()
        system.idleUntil { list.viewState.value == FavoritesListViewState.EmptyView }
    }

    @Test
    fun `a favourite tapped while signed out asks for the login and is added once logged in`() {
        system = AppSystem(server)
        val viewModel = favoritesViewModel()

        viewModel.toggleApartmentFavorite(1001)
        val action = runBlocking { withTimeout(5_000) { viewModel.actionFlow.first() } }
        assertEquals(LoginScreenViewAction.ShowLoginWallScreen, action)
        assertTrue(serverFavorites.isEmpty())

        // The account stand-in stores the session as it signs in, then its completion intent opens the
        // authorization completed screen, which fetches the user's data.
        signIn()
        Robolectric.buildActivity(AuthorizationCompletedActivity::class.java, Intent(app, AuthorizationCompletedActivity::class.java)).setup()
        system.idleUntil { 1001L in serverFavorites }
    }
}
