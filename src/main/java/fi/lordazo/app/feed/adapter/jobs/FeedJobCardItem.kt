/*
 * Feed job entry pairing a job card's display data with its FeedJobCardType.
 */
package fi.lordazo.app.feed.adapter.jobs

import fi.lordazo.domain.analytics.event.senders.feed.FeedCardType
import fi.lordazo.ui.compose.views.job.JobCardItem

data class FeedJobCardItem(
    val jobItem: JobCardItem,
    val cardType: FeedCardType.FeedJobCardType,
) : FeedJobItem
