package fi.lordazo.analytics.events.open.screen.job.details

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent

/**
 * id and title are interpolated as given, with no escaping. For id "123" and title
 * "Myyjä", the screen name, name and url are all "/avoimet-tyopaikat/Myyjä/123", the path that
 * the job's apply screen has too.
 */
public class JobDetailsScreenEvent(id: String, title: String) : OpenScreenEvent(
    "/avoimet-tyopaikat/$title/$id",
) {
    private val json: JsonObject = JsonObject().apply {
        addProperty("@type", "View")
        val screenObject = JsonObject().apply {
            // For id "123" this gives "sdrn:marketplacefi:classified:123".
            addProperty("@id", "sdrn:marketplacefi:classified:$id")
            addProperty("@type", "ClassifiedAd")
            addProperty("adType", "job_offer")
            // id is already a String, so it is stored as given rather than converted.
            addProperty("contentId", id)
            addProperty("category", "Business and jobs")
            addProperty("name", "/avoimet-tyopaikat/$title/$id")
            addProperty("url", "/avoimet-tyopaikat/$title/$id")
        }
        add("object", screenObject)
        val vertical = JsonObject().apply {
            addProperty("name", "jobs")
            addProperty("@type", "MarketplaceVertical")
        }
        add("vertical", vertical)
    }

    override val payload: JsonObject
        get() = json

    public companion object
}
