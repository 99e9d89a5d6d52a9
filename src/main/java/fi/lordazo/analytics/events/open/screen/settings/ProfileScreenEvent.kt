/*
 * Describes opening the profile screen as a Pulse view event in the common vertical. Like the
 * other page events, the JSON tree is fixed and built once per instance.
 */
package fi.lordazo.analytics.events.open.screen.settings

import com.google.gson.JsonObject
import fi.lordazo.analytics.events.open.screen.base.OpenScreenPulseEvent
import fi.lordazo.analytics.events.pulse.PulseConstants

class ProfileScreenEvent : OpenScreenPulseEvent {

    override val payload: JsonObject = JsonObject().apply {
        addProperty("@type", PulseConstants.Value.TYPE_VIEW)
        add(
            "object",
            JsonObject().apply {
                // PROFILE_NAME serves as both id and name, giving @id sdrn:oikotiefi:page:profile,
                // while url takes PROFILE_URL.
                addProperty("@id", "${PulseConstants.Page.SDRN_PREFIX}:${PulseConstants.Page.PROFILE_NAME}")
                addProperty("@type", PulseConstants.Page.TYPE)
                addProperty("name", PulseConstants.Page.PROFILE_NAME)
                addProperty("url", PulseConstants.Page.PROFILE_URL)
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
