package fi.lordazo.app.onboarding

import androidx.activity.ComponentActivity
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
 * The rules under onboarding's apartment steps (J05): type → location → price → area write the search state that
 * the results read, and the price and area steps count the listings on the server for the choices so far.
 * OnboardingActivity itself waits for the search form and results activities, so the steps' view models are made
 * by the app's own Hilt factory in the activity that the program's start opens (the splash, for a new user).
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingChoicesTest {

    private val server = StubServer.start(0)

    @After
    fun stopServer() = server.stop()

    private fun AppSystem.until(condition: () -> Boolean) {
        repeat(40) {
            if (condition()) return
            idle()
        }
        assertTrue("timed out", condition())
    }

    private fun count(text: String?): Int = text!!.filter { it.isDigit() }.toInt()

    /** Starts the program as the system does and gives the view models of the activity it opens. */
    private fun start(): Pair<AppSystem, ViewModelProvider> {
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
        val activity = system.launch(null) as ComponentActivity
        return system to ViewModelProvider(activity)
    }

    @Test
    fun `onboarding's apartment choices narrow the search and its count`() {
        val (system, models) = start()

        val type = models[ApartmentTypeOnboardingViewModel::class.java]
        type.onApartmentSearchTypeClicked(SearchTypeUiModel.Sell)
        type.onApartmentListingTypeClicked(ListingTypeUiModel.Apartment)

        val location = models[ApartmentLocationOnboardingViewModel::class.java]
        location.onLocationInputTextChanged("Helsin")
        system.until { location.viewState.value.subrowItems.any { it is SearchFieldSubrowItem.SubrowDropdown } }
        val helsinki = location.viewState.value.subrowItems
            .filterIsInstance<SearchFieldSubrowItem.SubrowDropdown>().first { it.locations.name.startsWith("Helsinki") }
        location.onSubrowItemClicked(helsinki.locations)

        val price = models[ApartmentPriceOnboardingViewModel::class.java]
        price.onPriceTextChanged("")
        price.getSearchResultCount(0)
        system.until { price.viewState.value.numberOfListingsText != null }
        val inHelsinki = count(price.viewState.value.numberOfListingsText)
        price.onPriceTextChanged("300000")
        system.until { price.viewState.value.numberOfListingsText.let { it != null && count(it) != inHelsinki } }
        val upToPrice = count(price.viewState.value.numberOfListingsText)

        val area = models[ApartmentAreaOnboardingViewModel::class.java]
        area.onAreaTextChanged("60")
        system.until { area.viewState.value.numberOfListingsText != null }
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
