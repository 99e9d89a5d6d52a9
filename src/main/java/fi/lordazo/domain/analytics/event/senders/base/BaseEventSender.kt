package fi.lordazo.domain.analytics.event.senders.base

import fi.lordazo.domain.analytics.event.sendPulseEvent
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.analytics.pulse.PulseEvent

abstract class BaseEventSender(val analyticsManager: AnalyticsManager) {
    /**
     * Callable only inside subclasses, where analyticsManager is supplied implicitly.
     */
    fun trackEvent(event: PulseEvent) {
        event.sendPulseEvent(analyticsManager)
    }
}
