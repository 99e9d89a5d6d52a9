/*
 * Callbacks for feed job cards; each reports the card type along with the clicked job item or the
 * favourite job id.
 */
package fi.lordazo.app.feed.adapter.jobs

import fi.lordazo.domain.analytics.event.senders.feed.FeedCardType
import fi.lordazo.ui.compose.views.job.JobCardItem

interface FeedJobCardActionListener {
    fun onJobCardClicked(
        jobItem: JobCardItem,
        cardType: FeedCardType.FeedJobCardType,
    )

    fun onJobFavoriteClicked(
        jobId: Long,
        cardType: FeedCardType.FeedJobCardType,
    )
}
