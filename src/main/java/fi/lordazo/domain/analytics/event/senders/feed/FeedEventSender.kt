/*
 * Contract for feed analytics: card clicks through two overloads, a saved search click with its
 * entry source and vertical, and primary and secondary button clicks.
 */
package fi.lordazo.domain.analytics.event.senders.feed

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model._legacy.SearchSourceType
import fi.lordazo.domain.model.vertical.VerticalType

abstract class FeedEventSender(manager: AnalyticsManager) : BaseEventSender(manager) {
    /**
     * The card id is a Long here but an Int in the other sendCardClicked.
     */
    abstract fun sendCardClicked(itemId: Long, cardType: FeedCardType)
    abstract fun sendSavedSearchClicked(entrySource: SearchSourceType, searchResultsType: VerticalType)
    abstract fun sendCardClicked(id: Int)
    /**
     * The button events take no arguments, so they carry no card identity.
     */
    abstract fun sendPrimaryButtonClicked()
    abstract fun sendSecondaryButtonClicked()
}
