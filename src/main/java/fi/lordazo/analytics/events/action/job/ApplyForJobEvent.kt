/*
 * Builds the analytics payload for applying to a job as a Gson tree, assembled once when the event
 * is constructed from the given job id. The id is used three times: in the page id and in the item
 * id, both with the same classified prefix, and on its own as contentId. A change to that prefix
 * must therefore be made in both places.
 */
package fi.lordazo.analytics.events.action.job

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import fi.lordazo.analytics.events.action.ClickPulseEvent

class ApplyForJobEvent(
    jobId: String
) : ClickPulseEvent {
    /**
     * Built eagerly in the initializer, so every read of eventJson returns the same object
     * instance.
     */
    override val eventJson: JsonObject = JsonObject().apply {
        addProperty("@type", "Click")
        addProperty("intent", "Apply")
        addProperty("name", "apply_job")
        add("object", JsonObject().apply {
            addProperty("@id", "sdrn:oikotiefi:element:apply_job")
            addProperty("@type", "UIElement")
            addProperty("name", "apply_job")
            addProperty("url", "/ota_yhteytta")
            add("page", JsonObject().apply {
                addProperty("@id", "sdrn:oikotiefi:classified:$jobId")
                addProperty("@type", "ClassifiedAd")
            })
            add("items", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("type", "ClassifiedAd")
                    addProperty("id", "sdrn:oikotiefi:classified:$jobId")
                    addProperty("contentId", jobId)
                })
            })
        })
        add("target", JsonObject().apply {
            addProperty("type", "ExternalContent")
            addProperty("name", "Go to webpage")
        })
        add("vertical", JsonObject().apply {
            addProperty("name", "jobs")
            addProperty("@type", "MarketplaceVertical")
        })
    }
}
