/*
 * Tests map search, which starts from the dashboard's search tab and the nearby form, and the
 * single-listing map opened from a listing's details. Expected pins are worked out from DataSet:
 * active listings with card type 100 (for sale) or 101 (for rent) whose coordinates fall inside
 * the bounds the map reports. Actual pins are the items held by the map's cluster manager. Touches
 * are synthesized as MotionEvents, and Compose nodes are clicked by invoking their OnClick action.
 * Each test starts its own StubServer and stops it in a finally block.
 */
package fi.lordazo.app.map

import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Point
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.oblera.account.webflows.persistence.AccountStorage
import com.oblera.account.webflows.user.UserSession
import fi.lordazo.AppSystem
import fi.lordazo.R
import fi.lordazo.app.apartments.list.results.ApartmentSearchResultsActivity
import fi.lordazo.app.details.apartment.ApartmentDetailsActivity
import fi.lordazo.app.details.apartment.adapter.headline.ApartmentHeadlineItem
import fi.lordazo.app.details.apartment.adapter.headline.ApartmentHeadlineViewBinder
import fi.lordazo.app.map.multi.MapActivity
import fi.lordazo.app.map.single.SingleApartmentMapActivity
import fi.lordazo.app.search.map.apartments.NearbyApartmentsFormActivity
import fi.lordazo.app.search.results.binders.apartment.ApartmentCardData
import fi.lordazo.repository.DataSet
import fi.lordazo.repository.double
import fi.lordazo.repository.active
import fi.lordazo.repository.long
import fi.lordazo.storage.consent.ConsentsSharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * Map search from the dashboard's search tab (sales and, from the rent tab, rentals), and one listing on the map from its details, on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class MapSearchTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Active listings of card type 100. Each expected set of pins for sale is worked out from
     * these.
     */
    private val forSale = DataSet.apartments.filter { it.active && it.long("cardType") == 100L }

    private fun JsonObject.latLng() = LatLng(double("lat"), double("lon"))

    /** Ids of the listings for sale inside [bounds] that [keep] keeps. */
    private fun inside(bounds: LatLngBounds, keep: (JsonObject) -> Boolean = { true }) =
        forSale.filter { keep(it) && bounds.contains(it.latLng()) }.map { it.long("id") }.toSet()

    /**
     * Reads the cluster algorithm's items instead of the drawn markers, so pins grouped into a
     * cluster still count. Each item is reduced to its apartment id.
     */
    private fun pins(map: MapActivity) = map.mapManager.clusterManager!!.algorithm.items.map { it.apartmentId }.toSet()

    /** A finger on [view] through [points], lifted at the last one. */
    private fun touch(view: View, points: List<Point>) {
        // Every event shares one down time, and each point comes 20 ms after the one before. The
        // first point is the DOWN and the last is the UP. A one-point list gives only a DOWN,
        // because the index check for 0 comes first. Two equal points give a tap in place.
        val down = SystemClock.uptimeMillis()
        points.forEachIndexed { i, p ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.lastIndex -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20L, action, p.x.toFloat(), p.y.toFloat(), 0))
        }
    }

    /**
     * Finds the Compose roots in the view tree and flattens each one's semantics tree, parents
     * before children.
     */
    private fun composeNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.rootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }.flatMap { it.all() }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** Signed in, the dashboard's search tab, then its map button: the nearby form. */
    private fun openNearbyForm(server: StubServer): Pair<AppSystem, NearbyApartmentsFormActivity> {
        // The session and the consent are written before AppSystem exists, so the dashboard starts
        // signed in.
        AccountStorage(app).writeSession(UserSession("user-1", UserSession.Tokens("user-1"), null))
        ConsentsSharedPrefs(app).setConsentTime(System.currentTimeMillis())
        val system = AppSystem(server)
        val dashboard = system.launch(null)
        dashboard.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.searchFragment
        system.idle()
        dashboard.findViewById<View>(R.id.mapText).performClick()
        // The nearby form is launched from the start the map text recorded on the dashboard's
        // shadow.
        return system to system.launch(shadowOf(dashboard).nextStartedActivity) as NearbyApartmentsFormActivity
    }

    @Test
    fun `the map shows the listings in view, in the drawn area and of the filter, lists them and opens a pin's card`() {
        // There is no @After in this class, so each test starts its server itself and stops it in
        // finally, even when an assertion fails.
        val server = StubServer.start(0)
        try {
            val (system, nearby) = openNearbyForm(server)
            nearby.findViewById<View>(R.id.btn_apartment_search).performClick()
            val map = system.launch(shadowOf(nearby).nextStartedActivity) as MapActivity
            val googleMap = map.mapManager.googleMap!!
            fun visible() = googleMap.projection.visibleRegion.latLngBounds

            assertTrue(pins(map).size > 3)
            // The pins must match the data set exactly for whatever region the map shows at first.
            assertEquals(inside(visible()), pins(map))

            // Moving the camera to zoom 11 at 61.5, 23.75 must reload the pins for the new region,
            // and listing 1005 must be among them.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(61.5, 23.75), 11f))
            system.idle()
            assertEquals(inside(visible()), pins(map))
            assertTrue(1005L in pins(map))

            // A rectangle drawn with a finger over western Tampere.
            val area = LatLngBounds(LatLng(61.49, 23.69), LatLng(61.51, 23.73))
            map.viewManager.drawButton.performClick()
            val corners = listOf(LatLng(61.51, 23.69), LatLng(61.51, 23.73), LatLng(61.49, 23.73), LatLng(61.49, 23.69), LatLng(61.51, 23.69))
            // The five corners close the rectangle back at its start. They are projected to screen
            // points so the drawn path follows the area's bounds.
            touch(map.viewManager.drawingViewManager.drawingLayout, corners.map { googleMap.projection.toScreenLocation(it) })
            map.viewManager.drawingViewManager.applyDrawingButton.performClick()
            system.idle()
            // Pins the data set's answer for the area to 1002 and 1014, so the next check tests
            // the drawing and not an empty set.
            assertEquals(setOf(1002L, 1014L), inside(area))
            assertEquals(inside(area), pins(map))

            map.viewManager.showFiltersButton.performClick()
            val filter = system.launch(shadowOf(map).nextStartedActivity)
            val week = app.getString(R.string.apartment_filter_published_last_week)
            // The filter row is found by its text and the presence of a click action, and the
            // action is invoked directly rather than through a touch.
            composeNodes(filter.window.decorView)
                .first { it.config.getOrNull(SemanticsActions.OnClick) != null && week in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            system.idle()
            assertTrue(filter.isFinishing)
            // Seven days is included. A listing published 7 days ago counts, and one published 7.5
            // days ago does not.
            val lastWeek = inside(area) { it.double("publishedDaysAgo") <= 7 }
            assertEquals(setOf(1014L), lastWeek)
            assertEquals(lastWeek, pins(map))

            map.viewManager.showResultsOnTheListButton.performClick()
            val list = system.launch(shadowOf(map).nextStartedActivity) as ApartmentSearchResultsActivity
            system.idleUntil { list.adapter.items.any { it is ApartmentCardData } }
            // The list opened from the map must hold the same listings as the filtered pins.
            assertEquals(lastWeek, list.adapter.items.filterIsInstance<ApartmentCardData>().map { it.cardItem.id }.toSet())

            // A tap on the pin shows its card; the card opens the listing.
            val pin = googleMap.projection.toScreenLocation(forSale.single { it.long("id") == 1014L }.latLng())
            // A tap 10 pixels above the projected point, which hits the marker above its bottom
            // anchor rather than its edge.
            touch(map.supportFragmentManager.findFragmentById(R.id.map)!!.requireView(), listOf(Point(pin.x, pin.y - 10), Point(pin.x, pin.y - 10)))
            system.idle()
            // The pin's card is the first item in the map's card list.
            val card = map.viewManager.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
            card.performClick()
            val details = shadowOf(map).nextStartedActivity
            assertEquals(ApartmentDetailsActivity::class.java.name, details.component?.className)
            // The details intent must carry the tapped listing's id in extra_apartment_id. If the
            // extra is missing, the default of -1 fails the check.
            assertEquals(1014L, details.getLongExtra("extra_apartment_id", -1))
        } finally {
            server.stop()
        }
    }

    @Test
    fun `the nearby form's rent tab opens a map of rentals`() {
        val server = StubServer.start(0)
        try {
            val (system, nearby) = openNearbyForm(server)
            val tabs = nearby.findViewById<TabLayout>(R.id.tabLayout)
            assertEquals(app.getString(R.string.all_btn_rent), tabs.getTabAt(1)!!.text)
            // The tab at index 1 is checked to be the rent tab before it is clicked, so a
            // reordering of the tabs fails here.
            tabs.getTabAt(1)!!.view.performClick()
            nearby.findViewById<View>(R.id.btn_apartment_search).performClick()
            val map = system.launch(shadowOf(nearby).nextStartedActivity) as MapActivity
            val visible = map.mapManager.googleMap!!.projection.visibleRegion.latLngBounds

            // Active listings of card type 101 inside the visible bounds. The set must not be
            // empty, or the pin comparison would prove nothing.
            val rentals = DataSet.apartments.filter { it.active && it.long("cardType") == 101L && visible.contains(it.latLng()) }
            assertTrue(rentals.isNotEmpty())
            assertEquals(rentals.map { it.long("id") }.toSet(), pins(map))
        } finally {
            server.stop()
        }
    }

    @Test
    fun `a tap on the map preview of a listing's details shows its one pin on a map centred on it`() {
        val server = StubServer.start(0)
        try {
            val system = AppSystem(server)
            var started: Intent? = null
            // The wrapper captures the intent that ApartmentDetailsActivity.start builds, instead
            // of starting it, so it can be launched through AppSystem.
            ApartmentDetailsActivity.start(object : ContextWrapper(app) {
                override fun startActivity(intent: Intent) { started = intent }
            }, 1002)
            val details = system.launch(started) as ApartmentDetailsActivity
            val list = details.viewManager.recyclerView
            // Returns null until the headline item's row is bound, or if that row is not a
            // headline holder, so the wait below retries.
            fun headline() = list.findViewHolderForAdapterPosition(details.apartmentDetailsAdapter!!.items.indexOfFirst { it is ApartmentHeadlineItem }) as? ApartmentHeadlineViewBinder.Holder
            system.idleUntil { headline()?.googleMap != null }
            val preview = headline()!!.binding.mapPreview
            // Listing 1002 has coordinates, so the no-location view must stay hidden.
            assertFalse(preview.noLocationInfoContainer.isShown)
            // A tap on the pin, in the middle of the preview.
            val mapView = preview.mapPreviewContainer.getChildAt(0)
            // The preview's map is centred on the listing, so the pin is tapped 10 pixels above
            // the centre of the view.
            val pin = Point(mapView.width / 2, mapView.height / 2 - 10)
            touch(mapView, listOf(pin, pin))
            val map = system.launch(shadowOf(details).nextStartedActivity) as SingleApartmentMapActivity

            val listing = forSale.single { it.long("id") == 1002L }.latLng()
            // The new map's camera must be exactly on the listing's coordinates, and its only
            // marker must carry the listing's id as its title.
            assertEquals(listing, map.mapManager.googleMap!!.cameraPosition.target)
            assertEquals(listOf("1002"), map.mapManager.clusterManager!!.markerCollection.markers.map { it.title })
        } finally {
            server.stop()
        }
    }
}
