/*
 * Adds a Gson payload object to PulseEvent for screen view events.
 */
package fi.lordazo.analytics.events.open.screen.base

import com.google.gson.JsonObject
import fi.lordazo.domain.analytics.pulse.PulseEvent

interface OpenScreenPulseEvent : PulseEvent {
    val payload: JsonObject
}
