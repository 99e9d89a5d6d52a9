/*
 * Subclasses the Pulse tracker's TrackerEventProperties and overrides apply, which first runs the
 * base apply on the same event and environment.
 */
package fi.lordazo.analytics.manager.pulse

import com.google.gson.JsonObject
import com.oblera.pulse.tracker.TrackerEventProperties
import com.oblera.pulse.tracker.environment.PulseEnvironment

internal class SessionEventProperties : TrackerEventProperties() {
    override fun apply(
        event: JsonObject, environment: PulseEnvironment
    ): JsonObject {
        super.apply(event, environment)
        throw NullPointerException()
    }
}
