/*
 * Routes analytics calls to two trackers: Pulse receives initialization, screen names and events,
 * while FIAM is only ever reset. Initialization and reset both restart Pulse tracking. Sending an
 * event forwards it to Pulse first and then, only for OpenScreenEvent instances, resets the FIAM
 * state.
 */
package fi.lordazo.analytics.manager

import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent
import fi.lordazo.domain.analytics.fiam.FIAMTracker
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.analytics.pulse.PulseEvent
import fi.lordazo.domain.analytics.pulse.PulseTracker

internal class AnalyticsManagerImpl(
    private val fiamTracker: FIAMTracker,
    private val pulseTracker: PulseTracker,
) : AnalyticsManager {

    override fun initializeAnalytics() {
        pulseTracker.startPulseTracking()
    }

    /**
     * Goes only to Pulse, so unlike an OpenScreenEvent sent through sendPulseEvent, it leaves the
     * FIAM state unchanged.
     */
    override fun trackScreen(screenName: String) {
        pulseTracker.trackPulseScreen(screenName)
    }

    override fun sendPulseEvent(event: PulseEvent) {
        pulseTracker.sendPulseTrackerEvent(event)

        // Reset FIAM state when a new screen is opened
        if (event is OpenScreenEvent) {
            fiamTracker.resetFiamState()
        }
    }

    /**
     * After logout the Pulse user is anonymous again.
     */
    override fun reset() {
        pulseTracker.startPulseTracking()
    }
}
