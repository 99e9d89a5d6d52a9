/*
 * Abstract base for map analytics senders; it declares nothing and only passes the manager to
 * BaseEventSender.
 */
package fi.lordazo.domain.analytics.event.senders.map

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager

abstract class MapEventSender(
    manager: AnalyticsManager,
) : BaseEventSender(manager)
