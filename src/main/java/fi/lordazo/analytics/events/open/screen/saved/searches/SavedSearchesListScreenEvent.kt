/*
 * Describes opening the saved searches list as a Pulse view event. It implements
 * OpenScreenPulseEvent directly rather than extending OpenScreenEvent, so it passes no targetId.
 * The payload is a JSON tree with a page object and the common vertical, built once per instance.
 */
package fi.lordazo.analytics.events.open.screen.saved.searches

import com.google.gson.JsonObject
import fi.lordazo.analytics.events.open.screen.base.OpenScreenPulseEvent
import fi.lordazo.analytics.events.pulse.PulseConstants

class SavedSearchesListScreenEvent : OpenScreenPulseEvent {

    override val payload: JsonObject = JsonObject().apply {
        addProperty("@type", PulseConstants.Value.TYPE_VIEW)
        add(
            "object",
            JsonObject().apply {
                // @id uses SAVED_SEARCHES_ID rather than the spaced name, giving
                // sdrn:oikotiefi:page:saved_search.
                addProperty("@id", "${PulseConstants.Page.SDRN_PREFIX}:${PulseConstants.Page.SAVED_SEARCHES_ID}")
                addProperty("@type", PulseConstants.Page.TYPE)
                addProperty("name", PulseConstants.Page.SAVED_SEARCHES_NAME)
                addProperty("url", PulseConstants.Page.SAVED_SEARCHES_URL)
            }
        )
        add(
            "vertical",
            JsonObject().apply {
                addProperty("name", PulseConstants.Vertical.COMMON)
                addProperty("@type", PulseConstants.Vertical.TYPE)
            }
        )
    }
}
