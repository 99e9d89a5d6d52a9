/*
 * Walks the contact flow for listing 1002 in Robolectric, screen by screen: details, contact
 * screen, message form, confirmation. Each started intent is launched through AppSystem, and the
 * result of a finished screen is handed back to its starter by hand. openForm returns the intent
 * and activity of each of the first three screens, so a test can route results back up that chain
 * in reverse. The assertions read the StubServer's anonymous contact messages, the texts of
 * Compose nodes, and Robolectric's log for the review request.
 */
package fi.lordazo.app.contact

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import fi.lordazo.AppSystem
import fi.lordazo.ComposeNodes
import fi.lordazo.R
import fi.lordazo.app.contact.confirmation.ContactMessageSentActivity
import fi.lordazo.app.details.apartment.ApartmentDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.server.StubServer

/**
 * Contacting the seller from the details of listing 1002, whose seller has a phone and takes messages, the
 * rating asked after it and the debug menu's flag that mocks the sending.
 */
@RunWith(RobolectricTestRunner::class)
class ContactTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)
    private val system = AppSystem(server)

    @After
    fun stopServer() = server.stop()

    private fun openDetails(id: Long): ApartmentDetailsActivity {
        // ApartmentDetailsActivity.start is given a context that keeps the intent instead of
        // starting it, so the test launches the details itself.
        var started: Intent? = null
        ApartmentDetailsActivity.start(object : ContextWrapper(app) {
            override fun startActivity(intent: Intent) { started = intent }
        }, id)
        return system.launch(started) as ApartmentDetailsActivity
    }

    /** Starts the activity started last; gives the intent too, by which its result finds its way back. */
    private fun next(): Pair<Intent, Activity> {
        // peekNextStartedActivity waits without removing the intent; the next line takes it.
        system.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        // A copy is launched, so the returned intent stays as it was for the later result.
        return intent to system.launch(Intent(intent))
    }

    /** The system hands a finished screen's result to the screen that started it. */
    private fun returnResult(from: Activity, to: Activity, intent: Intent) {
        // The screen handing back its result must already be finishing; its result code and data
        // then go to the starter, as the system does on finish.
        assertTrue(from.isFinishing)
        shadowOf(to).receiveResult(intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        system.idle()
    }

    /** Opens the message form of listing 1002 from its details, through the contact screen. */
    private fun openForm(): List<Pair<Intent, Activity>> {
        val details = openDetails(1002)
        details.viewManager.contactButton.performClick()
        val contact = next()
        contact.second.findViewById<View>(R.id.sendMessageButtonContainer).performClick()
        // The details have no starting intent here, so an empty Intent pairs with them; the list
        // holds details, contact screen and form, in that order.
        return listOf(Intent() to details, contact, next())
    }

    private fun fill(form: View, email: String) {
        // Each field is found by its hint label; the send button is then tapped by its uppercased
        // text.
        ComposeNodes.type(form, app.getString(R.string.contact_form_name_hint), "Maija Meikäläinen")
        ComposeNodes.type(form, app.getString(R.string.contact_form_email_hint), email)
        ComposeNodes.type(form, app.getString(R.string.contact_form_phone_hint), "0401234567")
        ComposeNodes.type(form, app.getString(R.string.general_message), "Onko asunto vielä myynnissä?")
        system.idle()
        ComposeNodes.click(form, app.getString(R.string.send).uppercase())
        system.idle()
    }

    @Test
    fun `a message sent to the seller reaches the server, the confirmation shows and then the rating is asked`() {
        // Records PlayCore's info logs, so that the review request can be found in them
        // afterwards.
        ShadowLog.setLoggable("PlayCore", Log.INFO)
        val (details, contact, form) = openForm()

        fill(form.second.window.decorView, "maija@example.com")
        val sent = next()

        assertTrue(sent.second is ContactMessageSentActivity)
        assertTrue(app.getString(R.string.contact_message_sent_information) in ComposeNodes.texts(sent.second.window.decorView))
        // single requires exactly one message to have reached the server.
        val message = server.store.anonymous.contactMessages.single()
        // Each field is read from the stored message as a string, the item id 1002 included.
        assertEquals(
            listOf("1002", "Maija Meikäläinen", "maija@example.com", "Onko asunto vielä myynnissä?"),
            listOf("itemId", "name", "email", "message").map { message.get(it).asString },
        )

        // Leaving the confirmation closes the form and the contact screen, and the details ask for a rating.
        (sent.second as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Results go back in reverse: confirmation to form, form to contact screen, contact screen
        // to details; each step asserts that the screen handing back is finishing.
        returnResult(sent.second, form.second, sent.first)
        returnResult(form.second, contact.second, form.first)
        returnResult(contact.second, details.second, contact.first)
        // The rating request shows only as a PlayCore log line that mentions requestInAppReview.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { "requestInAppReview" in it.msg })
    }

    @Test
    fun `a message typed in the form stays when the system restores the form`() {
        val (intent, form) = openForm().last()
        val message = "Onko asunto vielä myynnissä?"
        ComposeNodes.type(form.window.decorView, app.getString(R.string.general_message), message)
        system.idle()
        val state = Bundle()
        // Saves the form's state through the instrumentation, as the system does before destroying
        // a screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(form, state)

        // A new instance of the same class is built from the same intent and restored from the
        // saved bundle.
        val restored = Robolectric.buildActivity(form.javaClass, intent).setup(state).get()
        system.idle()
        // The field is found among the nodes offering SetText by its label text; its editable text
        // must equal what was typed.
        val field = ComposeNodes.nodes(restored.window.decorView).first {
            SemanticsActions.SetText in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { label -> label.text == app.getString(R.string.general_message) }
        }
        assertEquals(message, field.config[SemanticsProperties.EditableText].text)
    }

    @Test
    fun `a form with an invalid e-mail address is refused and nothing is sent`() {
        val form = openForm().last().second

        // The address has no @ sign.
        fill(form.window.decorView, "maija.example.com")
        val error = app.getString(R.string.contact_form_email_invalid_error)
        system.idleUntil { error in ComposeNodes.texts(form.window.decorView) }

        assertTrue(app.getString(R.string.contact_form_email_invalid_error) in ComposeNodes.texts(form.window.decorView))
        assertTrue(server.store.anonymous.contactMessages.isEmpty())
        // No screen was started, so the confirmation did not open.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun `with the debug menu's mock contact form on, a message is confirmed but not sent`() {
        // The debug menu is started by its class name.
        val menu = system.launch(Intent().setClassName(app, "fi.lordazo.app.debug.DebugActivity"))
        system.idleUntil { "Mock contact form" in ComposeNodes.texts(menu.window.decorView) }
        // The one switch that a release build lets change.
        ComposeNodes.click(menu.window.decorView, SemanticsProperties.ToggleableState, 0)
        system.idle()

        // The mock flag stays on through the whole flow, from the details to the send.
        fill(openForm().last().second.window.decorView, "maija@example.com")

        assertTrue(next().second is ContactMessageSentActivity)
        // The confirmation opened, yet no message reached the server.
        assertTrue(server.store.anonymous.contactMessages.isEmpty())
    }
}
