/*
 * Drives the suspicious-listing report end to end under Robolectric against the stub server.
 * openFilledReport opens listing 1002's details, scrolls their list to the report item, taps it
 * and fills the form that starts. Each test then sends that form itself. One test checks the
 * fields the server stored and that the details switch to the reported notice. The other stops the
 * server before sending and checks that the details still offer the report. The details are paused
 * and stopped while the form is in front and restarted afterwards, so they go through a return to
 * the foreground.
 */
package fi.lordazo.app.report

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import fi.lordazo.AppSystem
import fi.lordazo.ComposeNodes
import fi.lordazo.R
import fi.lordazo.app.details.apartment.ApartmentDetailsActivity
import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsAdapter
import fi.lordazo.app.details.apartment.adapter.suspicious.listing.ApartmentReportSuspiciousListingItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Reporting a suspicious listing from its details. */
@RunWith(RobolectricTestRunner::class)
class ReportTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A new server is made for each test instance; it is shared by the AppSystem below and stopped
     * after each test.
     */
    private val server = StubServer.start(0)
    private val system = AppSystem(server)

    @After
    fun stopServer() = server.stop()

    /** Opens the details of 1002, and from them the report form, filled in as a scam; the send is left to the test. */
    private fun openFilledReport(): Report {
        // The wrapper only records the Intent that start builds, so Robolectric can then create
        // the details from exactly that intent.
        var started: Intent? = null
        ApartmentDetailsActivity.start(object : ContextWrapper(app) {
            override fun startActivity(intent: Intent) { started = intent }
        }, 1002)
        // The details are started as the system does, and kept for their return to the front.
        val screen = Robolectric.buildActivity(ApartmentDetailsActivity::class.java, started).setup()
        val details = screen.get()
        val list = details.viewManager.recyclerView
        system.idleUntil { list.adapter != null }
        // The report item is found by its type rather than by a fixed position; indexOfFirst
        // yields -1 when no such item exists, and the click below then fails on a null view.
        val position = (list.adapter as ApartmentDetailsAdapter).items.indexOfFirst { it is ApartmentReportSuspiciousListingItem }
        list.scrollToPosition(position)
        system.idle()
        // This is a lambda rather than a view because the RecyclerView recycles holders: each call
        // scrolls back and fetches the current holder, giving null if it is not laid out.
        val reportItem = { list.scrollToPosition(position); list.findViewHolderForAdapterPosition(position)?.itemView }

        ComposeNodes.click(reportItem()!!, app.getString(R.string.report_suspicious_listing))
        system.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Pausing and stopping the details while the form covers them lets detailsShow later
        // restart them in a valid lifecycle order.
        screen.pause().stop()
        val report = system.launch(shadowOf(app).nextStartedActivity)
        val form = report.window.decorView
        // The second problem of the list is a scam.
        ComposeNodes.click(form, SemanticsProperties.Selected, 1)
        ComposeNodes.type(form, app.getString(R.string.label_type_message), "Sama kohde on myynnissä toisaalla halvemmalla.")
        ComposeNodes.type(form, app.getString(R.string.label_your_email), "maija@example.com")
        system.idle()
        return Report(screen, reportItem, report)
    }

    /**
     * Holds the details controller for lifecycle steps, the item getter, and the form activity
     * that each test either sends or leaves.
     */
    private class Report(val details: ActivityController<ApartmentDetailsActivity>, val reportItem: () -> View?, val form: Activity)

    /** Back on the details, whether their report item shows [text]. */
    private fun Report.detailsShow(text: String): Boolean {
        details.restart().start().resume()
        system.idle()
        val shown = { reportItem()?.let { text in ComposeNodes.texts(it) } == true }
        /**
         * The condition is checked once more after idling, so the caller asserts the state as it
         * finally is.
         */
        system.idleUntil(shown)
        return shown()
    }

    @Test
    fun `a report sent from the details reaches the server and the details show the listing as reported`() {
        val report = openFilledReport()
        ComposeNodes.click(report.form.window.decorView, app.getString(R.string.action_send).uppercase())
        system.idleUntil { report.form.isFinishing }

        assertTrue(report.form.isFinishing)
        // single fails when the server stored no report or more than one.
        val sent = server.store.anonymous.reports.single()
        assertEquals(
            listOf("1002", "SCAM", "maija@example.com", "Sama kohde on myynnissä toisaalla halvemmalla."),
            listOf("cardId", "topic", "email", "message").map { sent.get(it).asString },
        )
        // The report link has become the reported notice.
        assertTrue(report.detailsShow(app.getString(R.string.reported_suspicious_listing)))
    }

    @Test
    fun `a report that could not be sent leaves the details offering the report`() {
        val report = openFilledReport()
        // With the server stopped the send fails, so the form shows the error text instead of
        // finishing.
        server.stop()
        val form = report.form.window.decorView
        ComposeNodes.click(form, app.getString(R.string.action_send).uppercase())
        system.idleUntil { app.getString(R.string.something_went_wrong_message) in ComposeNodes.texts(form) }

        (report.form as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(report.detailsShow(app.getString(R.string.report_suspicious_listing)))
    }
}
