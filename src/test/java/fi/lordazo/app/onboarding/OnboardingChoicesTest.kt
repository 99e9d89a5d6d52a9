package fi.lordazo.app.onboarding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fi.lordazo.R
import fi.lordazo.app.apartments.list.results.ApartmentSearchResultsActivity
import fi.lordazo.app.search.results.binders.apartment.ApartmentCardData
import fi.lordazo.repository.DataSet
import fi.lordazo.repository.active
import fi.lordazo.repository.int
import fi.lordazo.repository.long
import fi.lordazo.storage.app.AppSharedPrefs
import fi.lordazo.storage.consent.ConsentsSharedPrefs
import org.robolectric.RuntimeEnvironment
import androidx.lifecycle.ViewModelProvider
import fi.lordazo.AppSystem
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.app.onboarding.apartments.area.ApartmentAreaOnboardingViewModel
import fi.lordazo.app.onboarding.apartments.location.ApartmentLocationOnboardingViewModel
import fi.lordazo.app.onboarding.apartments.price.ApartmentPriceOnboardingViewModel
import fi.lordazo.app.onboarding.apartments.type.ApartmentTypeOnboardingViewModel
import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.domain.model.apartment.params.SearchType
import fi.lordazo.domain.model.apartment.params.inclusive.locations.TextInclusiveLocation
import fi.lordazo.ui.compose.screens.apartments.search.form.listing.type.ListingTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.search.type.SearchTypeUiModel
import fi.lordazo.ui.compose.views.location.model.SearchFieldSubrowItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/**
 * The rules under onboarding's apartment steps: type → location → price → area write the search state that
 * the results read, and the price and area steps count the listings on the server for the choices so far.
 * The job runs from the start through OnboardingActivity; the rules through the steps' view models, made by the
 * app's own Hilt factory in the activity that the program's start opens (the splash, for a new user).
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingChoicesTest {

    private val server = StubServer.start(0)

    @After
    fun stopServer() = server.stop()

    private fun count(text: String?): Int = text!!.filter { it.isDigit() }.toInt()

    /** Starts the program as the system does and gives the activity it opens. */
    private fun launch(): Pair<AppSystem, Activity> {
        val system = AppSystem(server)
        // Firebase's session client gets no binder from the test system's bound service (its Messenger has no
        // target), so its send fails on its own thread: that failure is the test system's; every other goes to
        // the app's crash handler.
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (e.stackTrace.none { it.className.startsWith("com.google.firebase.sessions.") }) {
                appHandler?.uncaughtException(thread, e)
            }
        }
        return system to system.launch(null)
    }

    /** Starts the program as the system does and gives the view models of the activity it opens. */
    private fun start(): Pair<AppSystem, ViewModelProvider> =
        launch().let { (system, activity) -> system to ViewModelProvider(activity as ComponentActivity) }

    /** Clicks the Compose element that shows [text], as a touch on it would. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun Activity.clickCompose(text: String) {
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        fun SemanticsNode.descendants(): List<SemanticsNode> = listOf(this) + children.flatMap { it.descendants() }
        val nodes = window.decorView.all().filterIsInstance<ViewRootForTest>()
            .onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.unmergedRootSemanticsNode.descendants() }
        var node: SemanticsNode? = nodes.first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(text, ignoreCase = true) }
        }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Onboarding from the start: skipping the login wall opens the onboarding; apartments to rent chosen, skipping the
     * remaining steps opens their results over the dashboard and the search form.
     */
    @Test
    fun `onboarding from the login wall ends in the results of its choices`() {
        AppSharedPrefs(RuntimeEnvironment.getApplication()).setNotificationsEnabled(true)
        ConsentsSharedPrefs(RuntimeEnvironment.getApplication()).setConsentTime(System.currentTimeMillis())
        val (system, wall) = launch()
        val app = wall.application

        wall.clickCompose(app.getString(R.string.all_skip))
        system.idle()
        val onboarding = system.follow(wall)
        assertTrue(onboarding.javaClass.name, onboarding is OnboardingActivity)

        onboarding.clickCompose(app.getString(R.string.onboarding_apartments))
        system.idle()
        onboarding.clickCompose(app.getString(R.string.onboarding_continue))
        system.idle()
        onboarding.clickCompose(app.getString(R.string.rental))
        system.idle()
        onboarding.clickCompose(app.getString(R.string.listing_type_apartment))
        system.idle()
        onboarding.clickCompose(app.getString(R.string.common_skip))
        val results = system.follow(onboarding) as ApartmentSearchResultsActivity

        fun shown() = results.adapter.items.filterIsInstance<ApartmentCardData>().map { it.cardItem.id }
        system.idleUntil { shown().isNotEmpty() }
        val rentals = DataSet.apartments.filter { it.active && it.int("cardType") == 101 }.map { it.long("id") }
        assertEquals(rentals.sorted(), shown().sorted())
    }

    @Test
    fun `onboarding's apartment choices narrow the search and its count`() {
        val (system, models) = start()

        val type = models[ApartmentTypeOnboardingViewModel::class.java]
        type.onApartmentSearchTypeClicked(SearchTypeUiModel.Sell)
        type.onApartmentListingTypeClicked(ListingTypeUiModel.Apartment)

        val location = models[ApartmentLocationOnboardingViewModel::class.java]
        location.onLocationInputTextChanged("Helsin")
        system.idleUntil { location.viewState.value.subrowItems.any { it is SearchFieldSubrowItem.SubrowDropdown } }
        val helsinki = location.viewState.value.subrowItems
            .filterIsInstance<SearchFieldSubrowItem.SubrowDropdown>().first { it.locations.name.startsWith("Helsinki") }
        location.onSubrowItemClicked(helsinki.locations)

        val price = models[ApartmentPriceOnboardingViewModel::class.java]
        price.onPriceTextChanged("")
        price.getSearchResultCount(0)
        system.idleUntil { price.viewState.value.numberOfListingsText != null }
        val inHelsinki = count(price.viewState.value.numberOfListingsText)
        price.onPriceTextChanged("300000")
        system.idleUntil { price.viewState.value.numberOfListingsText.let { it != null && count(it) != inHelsinki } }
        val upToPrice = count(price.viewState.value.numberOfListingsText)

        val area = models[ApartmentAreaOnboardingViewModel::class.java]
        area.onAreaTextChanged("60")
        system.idleUntil { area.viewState.value.numberOfListingsText != null }
        val fromArea = count(area.viewState.value.numberOfListingsText)

        val params = models[ApartmentTypeOnboardingViewModel::class.java].searchParamsState.currentParams()
        assertEquals(SearchType.Sell, params.searchType)
        assertEquals(ListingType.Apartment, params.listingType)
        assertEquals(
            listOf(1L),
            params.inclusiveLocations.locations.map { (it as TextInclusiveLocation.LocationSuggestion).id },
        )
        assertEquals(300000, params.maxPrice)
        assertEquals(60, params.minSize)
        assertTrue("$inHelsinki listings in Helsinki", inHelsinki > 0)
        assertTrue("$upToPrice of $inHelsinki up to the price", upToPrice in 1 until inHelsinki)
        assertTrue("$fromArea of $upToPrice from the area", fromArea in 1 until upToPrice)

        // A rent's price is the highest rent; a lot's area, given in hectares, is its lot size in square meters.
        type.onApartmentSearchTypeClicked(SearchTypeUiModel.Rent)
        price.onPriceTextChanged("900")
        assertEquals(900, type.searchParamsState.currentParams().maxRent)
        assertEquals(300000, type.searchParamsState.currentParams().maxPrice)

        type.onApartmentSearchTypeClicked(SearchTypeUiModel.Sell)
        type.onApartmentListingTypeClicked(ListingTypeUiModel.Lot)
        area.onAreaUnitChanged()
        area.onAreaTextChanged("0.5")
        assertEquals(5000, type.searchParamsState.currentParams().minLotSize)
        assertEquals(-1, type.searchParamsState.currentParams().minSize)
    }
}
