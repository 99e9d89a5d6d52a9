/*
 * Runs the contact-then-survey flow on listing 1002's details. Consents are stored, the details
 * are launched, and the contact form row of their adapter is filled and sent. The
 * add-to-favourites prompt is then cancelled, and the survey dialog is rated, given a text answer
 * and submitted. Assertions read the stub server's stored contact message and survey answer. The
 * test ends by checking that a second cancel of the favourites prompt does not bring the survey
 * back.
 */
package fi.lordazo.app.survey

import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import fi.lordazo.AppSystem
import fi.lordazo.ComposeNodes
import fi.lordazo.R
import fi.lordazo.app.details.apartment.ApartmentDetailsActivity
import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsAdapter
import fi.lordazo.app.details.apartment.adapter.contact.form.ApartmentDetailsContactFormViewBinder
import fi.lordazo.app.details.apartment.adapter.contact.form.model.ApartmentDetailsContactFormItem
import fi.lordazo.storage.consent.ConsentsSharedPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** The survey prompt after a message sent from the contact form on the details of listing 1002. */
@RunWith(RobolectricTestRunner::class)
class SurveyTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)

    @After
    fun stopServer() = server.stop()

    @Test
    fun `a survey answered after a message is stored on the server and not asked again at once`() {
        // The analytics consent lets the app ask how contacting went.
        ConsentsSharedPrefs(app).setConsentTime(System.currentTimeMillis())
        ConsentsSharedPrefs(app).setConsents(setOf("62b322f69dcac7068c5eecbb"))
        // The AppSystem is built only after both consent values are stored.
        val system = AppSystem(server)
        var started: Intent? = null
        // The wrapper captures the intent that start builds, so the launch below uses exactly that
        // intent.
        ApartmentDetailsActivity.start(object : ContextWrapper(app) {
            override fun startActivity(intent: Intent) { started = intent }
        }, 1002)
        val details = system.launch(started) as ApartmentDetailsActivity
        val list = details.viewManager.recyclerView
        // indexOf compares the item object by equality and yields -1 when the form row is absent.
        val position = (list.adapter as ApartmentDetailsAdapter).items.indexOf(ApartmentDetailsContactFormItem)
        list.scrollToPosition(position)
        system.idle()
        // The cast fails if the row at this position is not a contact form holder or is not yet
        // bound.
        val form = (list.findViewHolderForAdapterPosition(position) as ApartmentDetailsContactFormViewBinder.Holder).binding
        form.nameEditText.setText("Maija Meikäläinen")
        form.phoneNumberEditText.setText("0401234567")
        form.emailEditText.setText("maija@example.com")
        form.messageEditText.setText("Onko asunto vielä myynnissä?")
        // The send button is a wrapper view, so the click goes to its inner R.id.button.
        form.sendButton.findViewById<View>(R.id.button).performClick()
        val fragments = details.supportFragmentManager
        // The favourites prompt is awaited before the server's single stored message is checked
        // for the e-mail.
        system.idleUntil { fragments.findFragmentByTag("add_to_favorites_prompt") != null }
        assertEquals("maija@example.com", server.store.anonymous.contactMessages.single().get("email").asString)

        // Not now to the favourite, then the survey: the best rating and a word.
        ComposeNodes.click((fragments.findFragmentByTag("add_to_favorites_prompt") as DialogFragment).dialog!!.window!!.decorView, app.getString(R.string.general_cancel))
        val best = app.getString(R.string.ratingViewRatingAccessibility5)
        // The wait ends only when the survey dialog exists and shows the text of the best rating.
        system.idleUntil {
            (fragments.findFragmentByTag("survey_prompt") as? DialogFragment)?.dialog?.window?.decorView?.let { best in ComposeNodes.texts(it) } == true
        }
        val survey = (fragments.findFragmentByTag("survey_prompt") as DialogFragment).dialog!!.window!!.decorView
        ComposeNodes.click(survey, best)
        // Submit appears only after a rating is chosen, so its upper-cased label is awaited before
        // the answer is typed.
        val submit = app.getString(R.string.answerViewSubmit).uppercase()
        system.idleUntil { submit in ComposeNodes.texts(survey) }
        ComposeNodes.type(survey, null, "Helppoa ja nopeaa.")
        system.idle()
        ComposeNodes.click(survey, submit)
        // A submitted survey removes its fragment, which marks the answer as sent.
        system.idleUntil { fragments.findFragmentByTag("survey_prompt") == null }

        // The single stored answer is destructured into the survey id, its elements and its state.
        val (surveyId, elements, state) = server.store.surveyAnswers.values.single()
        assertEquals(1822475489L, surveyId)
        assertTrue("$elements", elements!!.contains("Helppoa ja nopeaa."))
        assertEquals("COMPLETE", state)
        assertNull(fragments.findFragmentByTag("survey_prompt"))
        // Another "not now" to the favourite shows the sent message, not the survey.
        details.onAddToFavoritesCancelled()
        system.idle()
        assertNull(fragments.findFragmentByTag("survey_prompt"))
    }
}
