/*
 * Sends a single argument-free screen-open event for the feedback screen through the inherited
 * trackEvent.
 */
package fi.lordazo.analytics.events.senders.feedback

import fi.lordazo.analytics.events.open.screen.feedback.FeedbackScreenEvent
import fi.lordazo.domain.analytics.event.senders.feedback.FeedbackEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import javax.inject.Inject

class FeedbackEventSenderImpl @Inject constructor(
    manager: AnalyticsManager,
) : FeedbackEventSender(manager) {

    /**
     * This has no override modifier, so callers need the concrete Impl type to invoke it.
     */
    fun openFeedbackScreen() {
        trackEvent(FeedbackScreenEvent())
    }
}
