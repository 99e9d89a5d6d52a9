/*
 * Builds a constant view payload for the feedback form with no inputs, implementing
 * OpenScreenPulseEvent directly. The vertical is realestate, and the url has no leading slash.
 */
package fi.lordazo.analytics.events.open.screen.feedback

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.open.screen.base.OpenScreenPulseEvent

public class FeedbackScreenEvent : OpenScreenPulseEvent {

    private val json: JsonObject = JsonObject().apply {
        addProperty("@type", "View")
        val screenObject = JsonObject().apply {
            addProperty("@id", "sdrn:marketplacefi:form:feedback")
            addProperty("@type", "Form")
            addProperty("name", "feedback")
            addProperty("url", "feedback")
        }
        add("object", screenObject)
        val vertical = JsonObject().apply {
            addProperty("name", "realestate")
            addProperty("@type", "MarketplaceVertical")
        }
        add("vertical", vertical)
    }

    /**
     * The same JsonObject, built once at construction, is returned on every read.
     */
    override val payload: JsonObject
        get() = json

    public companion object
}
