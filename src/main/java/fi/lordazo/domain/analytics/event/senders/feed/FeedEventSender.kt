package fi.lordazo.domain.analytics.event.senders.feed

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model._legacy.SearchSourceType
import fi.lordazo.domain.model.vertical.VerticalType

abstract class FeedEventSender(manager: AnalyticsManager) : BaseEventSender(manager) {
    /**
     * The card id is a Long here but an Int in sendCardClicked.
     */
    abstract fun sendCardShown(id: Long, cardType: FeedCardType)
    abstract fun sendSearchSourceSelected(searchSourceType: SearchSourceType, verticalType: VerticalType)
    abstract fun sendCardClicked(id: Int)
    abstract fun sendFeedRefreshed()
    abstract fun sendFeedScrolled()
}
