/*
 * Pulse tracking contract that also exposes the environment id from PulseEnvironmentIdProvider.
 */
package fi.lordazo.domain.analytics.pulse

interface PulseTracker : PulseEnvironmentIdProvider {
    fun startPulseTracking()

    fun trackPulseScreen(userId: String?)

    fun sendPulseTrackerEvent(event: PulseEvent)
}
