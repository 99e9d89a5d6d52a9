/*
 * Starts the details screen with the intent that ApartmentDetailsActivity.start builds, captured
 * by a ContextWrapper, and checks the screen against the listings a StubServer serves. Helpers
 * collect every TextView's text and scroll the details RecyclerView to the first item of a type so
 * its view holder can be driven. Tests cover the headline and sections, expanding a section, image
 * loading and the gallery, the loan-calculator link, a contact-form field surviving a stop and
 * restart, and insurance quotes. One test calls InsuranceCalculatorUseCase directly to check how
 * leads are created and updated. Each test starts its own server and stops it in finally.
 */
package fi.lordazo.app.details.apartment


import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import fi.lordazo.AppSystem
import fi.lordazo.R
import fi.lordazo.app.apartments.details.insurance.calculator.InsuranceCalculatorUseCase
import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsAdapter
import fi.lordazo.app.details.apartment.adapter.calculator.ApartmentLoanCalculatorViewBinder
import fi.lordazo.app.details.apartment.adapter.contact.form.model.ApartmentDetailsContactFormItem
import fi.lordazo.app.details.apartment.adapter.headline.ApartmentHeadlineItem
import fi.lordazo.app.details.apartment.adapter.section.basic.ApartmentSectionTitleItem
import fi.lordazo.app.details.apartment.adapter.section.expandable.ApartmentExpandableSectionTitleItem
import fi.lordazo.app.details.apartment.model.insurance.calculator.ApartmentInsuranceCalculatorItem
import fi.lordazo.app.details.apartment.adapter.calculator.ApartmentLoanCalculatorItem
import fi.lordazo.app.details.apartment.adapter.insurance.calculator.ApartmentInsuranceCalculatorViewBinder
import fi.lordazo.app.details.apartment.model.sections.ApartmentDetailsSection
import fi.lordazo.app.gallery.MediaGalleryActivity
import fi.lordazo.base.di.module.RepositoriesModule
import fi.lordazo.domain.model.apartment.details.insurance.calculator.LeadType
import fi.lordazo.repository.ServerApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The details screen, started as its callers start it (`ApartmentDetailsActivity.start`), on listings of
 * the stand-in server: what it shows, its photos, the gallery it opens, its loan and insurance calculators.
 */
@RunWith(RobolectricTestRunner::class)
class ApartmentDetailsTest {

    /**
     * The Robolectric application context, used to build intents and as the base of the capturing
     * ContextWrapper.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The intent of the screen's own start for the details of [id], as a result card or the feed starts it. */
    private fun detailsIntent(id: Long): Intent? {
        // Stays null if start never calls startActivity on the wrapper; launch then gets a null
        // intent.
        var started: Intent? = null
        ApartmentDetailsActivity.start(object : ContextWrapper(app) {
            // The override records the intent instead of starting anything, and a second call
            // replaces the first.
            override fun startActivity(intent: Intent) { started = intent }
        }, id)
        return started
    }

    /** Opens the details of [id] through the screen's own start. */
    private fun openDetails(server: StubServer, id: Long): Pair<AppSystem, ApartmentDetailsActivity> {
        val system = AppSystem(server)
        // The cast throws if anything other than the details screen ends up on top.
        return system to system.launch(detailsIntent(id)) as ApartmentDetailsActivity
    }

    /**
     * Depth-first over the view tree; EditText and Button are TextViews, so their texts are
     * included too, and a RecyclerView contributes only the item views it currently holds.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Scrolls the details list to the first item of type [T] and gives its holder. */
    private inline fun <reified T> holderOf(system: AppSystem, details: ApartmentDetailsActivity, match: (T) -> Boolean = { true }): RecyclerView.ViewHolder {
        val list = details.viewManager.recyclerView
        // reified T makes the is T check possible at run time, and match narrows the search
        // further; for example, a section title is matched by its section.
        val position = (list.adapter as ApartmentDetailsAdapter).items.indexOfFirst { it is T && match(it) }
        assertTrue(position >= 0)
        list.scrollToPosition(position)
        // Idling lets the RecyclerView lay out and bind the item that was scrolled to, so the
        // lookup below can find its holder.
        system.idle()
        // The !! fails the test if the item was not laid out after the scroll.
        return list.findViewHolderForAdapterPosition(position)!!
    }

    @Test
    fun `the details screen shows the listing's own title, price and sections`() {
        val server = StubServer.start(0)
        try {
            val (_, details) = openDetails(server, 1002)

            val items = details.apartmentDetailsAdapter!!.items
            // single fails if there is no headline, or more than one.
            val headline = items.filterIsInstance<ApartmentHeadlineItem>().single()
            assertEquals(1002L, headline.apartmentId)
            val sections = items.filterIsInstance<ApartmentSectionTitleItem>().map { it.section }
            // containsAll lets the list hold other sections too.
            assertTrue(sections.toString(), sections.containsAll(listOf(ApartmentDetailsSection.INFO, ApartmentDetailsSection.PRICING)))
            // Only texts of list items currently laid out are collected.
            val shown = texts(details.viewManager.recyclerView)
            assertTrue(shown.toString(), "Viihtyisä kerrostalo, Hervanta" in shown)
            // Grouping separators may be a no-break space or a narrow no-break space, depending on
            // the formatter, so both become plain spaces before comparing with 200 000.
            assertTrue(shown.toString(), shown.any { it.replace('\u00a0', ' ').replace('\u202f', ' ').startsWith("200 000") })
        } finally {
            server.stop()
        }
    }

    @Test
    fun `a closed section opens on a tap and shows its rows`() {
        val server = StubServer.start(0)
        try {
            val (system, details) = openDetails(server, 1002)
            // The item count before the tap; expanding a section inserts its rows into the adapter
            // items.
            val before = details.apartmentDetailsAdapter!!.items.size

            holderOf<ApartmentExpandableSectionTitleItem>(system, details) { it.section == ApartmentDetailsSection.BUILDING }.itemView.performClick()
            system.idle()

            val items = details.apartmentDetailsAdapter!!.items
            assertTrue(items.filterIsInstance<ApartmentExpandableSectionTitleItem>().single { it.section == ApartmentDetailsSection.BUILDING }.expanded)
            assertTrue(items.size > before)
        } finally {
            server.stop()
        }
    }

    @Test
    fun `the listing's photo loads from the server's image host`() {
        val server = StubServer.start(0)
        try {
            val (system, details) = openDetails(server, 1002)
            val images = details.viewManager.imagesViewPager
            // ViewPager2's first child is its inner RecyclerView, which holds the page for
            // currentItem.
            fun page() = (images.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(images.currentItem)!!.itemView

            // Waits until the page's ImageView has a drawable, then checks that the failure view
            // is not shown.
            system.idleUntil { page().findViewById<ImageView>(R.id.imageView).drawable != null }
            assertTrue(!page().findViewById<View>(R.id.loadingFailure).isShown)
        } finally {
            server.stop()
        }
    }

    @Test
    fun `a tapped image opens the gallery at that image and the gallery pages`() {
        val server = StubServer.start(0)
        try {
            val (system, details) = openDetails(server, 1002)
            val images = details.viewManager.imagesViewPager
            // Without animation; the counter reads index plus one over the count, so index 2 shows
            // "3/6".
            images.setCurrentItem(images.currentItem + 2, false)
            system.idle()
            assertEquals("3/6", details.viewManager.imageCounterTextView.text.toString())

            val pages = images.getChildAt(0) as RecyclerView
            pages.findViewHolderForAdapterPosition(images.currentItem)!!.itemView.performClick()
            // The tap starts the gallery for a result; the recorded intent is then launched
            // through AppSystem.
            val gallery = system.launch(shadowOf(details).nextStartedActivityForResult.intent) as MediaGalleryActivity

            val pager = gallery.findViewById<ViewPager2>(R.id.viewPager)
            val counter = gallery.findViewById<TextView>(R.id.imageCounterTextView)
            // The gallery opens at the same index, 2; moving it to 3 makes the counter "4/6".
            assertEquals(2, pager.currentItem)
            assertEquals("3/6", counter.text.toString())
            pager.setCurrentItem(3, false)
            system.idle()
            assertEquals("4/6", counter.text.toString())
        } finally {
            server.stop()
        }
    }

    @Test
    fun `the loan calculator opens its page with the listing's price`() {
        val server = StubServer.start(0)
        try {
            val (system, details) = openDetails(server, 1002)
            val holder = holderOf<ApartmentLoanCalculatorItem>(system, details) as ApartmentLoanCalculatorViewBinder.Holder

            holder.binding.btnCalculate.performClick()

            // The button starts an activity directly, so the next started activity is read, not
            // one started for a result.
            val page = shadowOf(details).nextStartedActivity
            assertEquals("fi.lordazo.base.web.WebViewActivity", page.component!!.className)
            val url = page.getStringExtra("url")!!
            // loanAmount=200000 is the listing price shown as 200 000 in the first test.
            assertTrue(url, "loanAmount=200000" in url && "cardId=1002" in url)
        } finally {
            server.stop()
        }
    }

    @Test
    fun `a name typed in the details' contact form stays when the user comes back to the details`() {
        val server = StubServer.start(0)
        try {
            val system = AppSystem(server)
            // Built with Robolectric's controller instead of launch, so the test can drive the
            // lifecycle below; system is still used for idling.
            val screen = Robolectric.buildActivity(ApartmentDetailsActivity::class.java, detailsIntent(1002)).setup()
            val details = screen.get()
            // Waits until the contact form item is in the adapter before looking up its holder.
            system.idleUntil { details.apartmentDetailsAdapter?.items.orEmpty().any { it is ApartmentDetailsContactFormItem } }
            // The holder is looked up again on each call, since the list may bind a new view after
            // the restart.
            fun name() = holderOf<ApartmentDetailsContactFormItem>(system, details).itemView.findViewById<EditText>(R.id.nameEditText)
            name().setText("Maija Meikäläinen")
            system.idle()

            // The user leaves the app and comes back to the details.
            screen.pause().stop().restart().start().resume()
            system.idle()

            assertEquals("Maija Meikäläinen", name().text.toString())
        } finally {
            server.stop()
        }
    }

    @Test
    fun `a changed insurance input posts a calculation whose result is shown`() {
        val server = StubServer.start(0)
        try {
            // Listing 1025 is an apartment of 56.9 m²; the stand-in quotes 96 € plus 0.035 % of the area.
            val (system, details) = openDetails(server, 1025)
            val holder = holderOf<ApartmentInsuranceCalculatorItem>(system, details) as ApartmentInsuranceCalculatorViewBinder.Holder
            // The area of 56.9 m² is shown rounded to 57.
            assertEquals("57", holder.binding.insuranceAreaEditText.text.toString())
            // 96 plus 0.035 % of 56.9 is 96.0199, shown as 96,02 with a comma decimal.
            assertTrue(holder.binding.resultText.text.toString(), holder.binding.resultText.text.startsWith("96,02"))

            holder.binding.insuranceAreaEditText.setText("500")
            system.idle()

            // With 500 m², 96 plus 0.175 gives 96,175, shown starting with 96,18.
            assertTrue(holder.binding.resultText.text.toString(), holder.binding.resultText.text.startsWith("96,18"))
            // Both quotes leave a single lead, and its amount is stored as the whole number 96.
            assertEquals(96, server.store.leads.values.single().amount)
        } finally {
            server.stop()
        }
    }

    @Test
    fun `an insurance input whose quote could not be fetched leaves the last quote shown`() {
        val server = StubServer.start(0)
        try {
            val (system, details) = openDetails(server, 1025)
            val holder = holderOf<ApartmentInsuranceCalculatorItem>(system, details) as ApartmentInsuranceCalculatorViewBinder.Holder
            // Stopping the server first makes the calculation post fail; the finally block still
            // calls stop again.
            server.stop()

            holder.binding.insuranceAreaEditText.setText("500")
            system.idle()

            // The failed quote leaves the 96,02 result from the first calculation.
            assertTrue(holder.binding.resultText.text.toString(), holder.binding.resultText.text.startsWith("96,02"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun `the insurance lead is created once, then clicked out and updated`() {
        // ServerApi supplies both a server and an api client for it, so the use case runs with no
        // activity or AppSystem.
        val serverApi = ServerApi()
        try {
            val server = serverApi.server
            val useCase = InsuranceCalculatorUseCase(RepositoriesModule().getInsuranceCalculatorRepositoryImpl(serverApi.api))

            runBlocking { useCase.createLeadIfNeeded(96.47f, LeadType.APARTMENT) }
            val leadId = useCase.leadId!!
            // A second call with another amount keeps the same leadId, so the lead is created only
            // once.
            runBlocking { useCase.createLeadIfNeeded(120f, LeadType.APARTMENT) }
            assertEquals(leadId, useCase.leadId)
            val lead = server.store.leads.getValue(leadId)
            // A new lead starts with status IMPRESSION and the type passed to createLeadIfNeeded.
            assertEquals(listOf("IMPRESSION", "APARTMENT"), listOf(lead.status, lead.type))
            assertEquals(1, server.store.leads.size)

            runBlocking {
                // redirected moves the lead to CLICK, and the interaction update stores 849.9 as
                // 849 and counts one interaction.
                useCase.repository.redirected(leadId)
                useCase.repository.updateInteractionForLead(leadId, 849.9f)
            }

            assertEquals("CLICK", lead.status)
            assertEquals(849, lead.amount)
            assertEquals(1, lead.interactions)
        } finally {
            // Stops the server owned by ServerApi even when an assertion fails.
            serverApi.stop()
        }
    }
}
