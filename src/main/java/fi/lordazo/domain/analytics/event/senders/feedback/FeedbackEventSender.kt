/*
 * Declares no members of its own beyond the inherited trackEvent and manager.
 */
package fi.lordazo.domain.analytics.event.senders.feedback

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager

abstract class FeedbackEventSender(manager: AnalyticsManager) : BaseEventSender(manager)
