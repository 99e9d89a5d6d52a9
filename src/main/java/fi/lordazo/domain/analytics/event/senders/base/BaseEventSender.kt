package fi.lordazo.domain.analytics.event.senders.base

import fi.lordazo.domain.analytics.event.sendPulseEvent
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.analytics.pulse.PulseEvent

abstract class BaseEventSender(val analyticsManager: AnalyticsManager) {
    /**
     * Member extension, callable only inside subclasses, where analyticsManager is supplied
     * implicitly.
     */
    fun PulseEvent.trackEvent() {
        sendPulseEvent(analyticsManager)
    }
}
