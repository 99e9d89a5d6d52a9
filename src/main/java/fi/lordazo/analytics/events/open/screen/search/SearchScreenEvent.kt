/*
 * Search screen open event that passes a targetId to OpenScreenEvent and also overrides its
 * payload. The payload is a Pulse view of the search page in the common vertical.
 */
package fi.lordazo.analytics.events.open.screen.search

import com.google.gson.JsonObject
import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent
import fi.lordazo.analytics.events.pulse.PulseConstants

class SearchScreenEvent : OpenScreenEvent(
    targetId = PulseConstants.Page.SEARCH_URL
) {

    override val payload: JsonObject = JsonObject().apply {
        addProperty("@type", PulseConstants.Value.TYPE_VIEW)
        add(
            "object",
            JsonObject().apply {
                // @id is built from SEARCH_NAME, giving sdrn:oikotiefi:page:search. This page
                // object has no url field; the /haku path appears only as targetId.
                addProperty("@id", "${PulseConstants.Page.SDRN_PREFIX}:${PulseConstants.Page.SEARCH_NAME}")
                addProperty("@type", PulseConstants.Page.TYPE)
                addProperty("name", PulseConstants.Page.SEARCH_NAME)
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
