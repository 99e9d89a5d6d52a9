/*
 * Defines the contract for click analytics events, each exposing a ready Gson payload, with shared
 * SDRN id helpers.
 */
package fi.lordazo.analytics.events.action

import com.google.gson.JsonObject
import fi.lordazo.domain.analytics.pulse.PulseEvent

interface ClickPulseEvent : PulseEvent {
    val eventJson: JsonObject

    /**
     * Adds a vertical named common, replacing any existing vertical member.
     */
    fun JsonObject.addVertical() {
        add(
            "vertical",
            JsonObject().apply {
                addProperty("name", "common")
            },
        )
    }

    fun classifiedSdrnId(classifiedId: Long) = "sdrn:oikotiefi:classified:$classifiedId"

    fun elementSdrnId(id: String) = "sdrn:oikotiefi:page:/map:element:$id"
}
