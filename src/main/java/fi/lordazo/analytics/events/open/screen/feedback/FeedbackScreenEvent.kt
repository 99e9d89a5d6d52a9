package fi.lordazo.analytics.events.open.screen.feedback

import androidx.fragment.app.e_2

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.open.screen.base.OpenScreenPulseEvent

/**
 * Implements OpenScreenPulseEvent, so there is no screen name. The vertical is "realestate", not
 * "common".
 */
public class FeedbackScreenEvent : OpenScreenPulseEvent {

    private val json: JsonObject = e_2.i("@type", "View").apply {
        val screenObject = e_2.j("@id", "sdrn:marketplacefi:form:feedback", "@type", "Form").apply {
            addProperty("name", "feedback")
            addProperty("url", "feedback")
        }
        val vertical = e_2.g(this, "object", screenObject, "name", "realestate").apply {
            addProperty("@type", "MarketplaceVertical")
        }
        add("vertical", vertical)
    }

    override val payload: JsonObject
        get() = json

    public companion object
}
