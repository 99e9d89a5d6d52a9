/*
 * Declares no members of its own; it adds only the inherited trackEvent and manager.
 */
package fi.lordazo.domain.analytics.event.senders.favorites

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager

abstract class FavoriteApartmentsEventSender(manager: AnalyticsManager) : BaseEventSender(manager)
