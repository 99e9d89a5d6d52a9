/*
 * Central analytics contract that every BaseEventSender subclass here receives through its
 * constructor.
 */
package fi.lordazo.domain.analytics.manager

import fi.lordazo.domain.analytics.pulse.PulseEvent

interface AnalyticsManager {
    fun initializeAnalytics()

    fun trackScreen(screenName: String)

    fun sendPulseEvent(event: PulseEvent)

    fun reset()
}
