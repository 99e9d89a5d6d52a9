/*
 * Describes opening the notifications list as a Pulse view event. The payload is a fixed JSON tree
 * with a page object and the common vertical. It is built from PulseConstants values once, when
 * each instance is constructed.
 */
package fi.lordazo.analytics.events.open.screen.notification

import com.google.gson.JsonObject
import fi.lordazo.analytics.events.open.screen.base.OpenScreenPulseEvent
import fi.lordazo.analytics.events.pulse.PulseConstants

class NotificationsListScreenEvent : OpenScreenPulseEvent {

    override val payload: JsonObject = JsonObject().apply {
        addProperty("@type", PulseConstants.Value.TYPE_VIEW)
        add(
            "object",
            JsonObject().apply {
                // @id joins the prefix and id with a colon, giving
                // sdrn:oikotiefi:page:notification_center.
                addProperty("@id", "${PulseConstants.Page.SDRN_PREFIX}:${PulseConstants.Page.EVENTS_ID}")
                addProperty("@type", PulseConstants.Page.TYPE)
                addProperty("name", PulseConstants.Page.EVENTS_NAME)
                addProperty("url", PulseConstants.Page.EVENTS_URL)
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
