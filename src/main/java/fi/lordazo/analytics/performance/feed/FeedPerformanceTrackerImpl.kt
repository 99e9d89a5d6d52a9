/*
 * Times the feed with two named traces. The open-and-load trace runs from startFeedLoad until
 * startFeedRender. The data trace runs from startLoadAllFeedData until endFeedLoad.
 * startLoadAllFeedData is not an override, so only holders of the concrete type can call it.
 */
package fi.lordazo.analytics.performance.feed

import fi.lordazo.domain.analytics.performance.PerformanceTracker
import fi.lordazo.domain.analytics.performance.feed.FeedPerformanceTracker
import javax.inject.Inject

class FeedPerformanceTrackerImpl @Inject constructor(
    private val performanceTracker: PerformanceTracker
) : FeedPerformanceTracker {
    override fun startFeedLoad() {
        performanceTracker.startPerformanceTrace(OPEN_AND_LOAD_ALL_FEED)
    }

    override fun endFeedLoad() {
        // This ends the data trace, which only exists if startLoadAllFeedData ran first.
        performanceTracker.stopPerformanceTrace(LOAD_ALL_FEED_DATA)
    }

    override fun startFeedRender() {
        // Starting the render ends the open-and-load trace begun in startFeedLoad.
        performanceTracker.stopPerformanceTrace(OPEN_AND_LOAD_ALL_FEED)
    }

    fun startLoadAllFeedData() {
        performanceTracker.startPerformanceTrace(LOAD_ALL_FEED_DATA)
    }

    companion object {
        private const val OPEN_AND_LOAD_ALL_FEED = "open_and_load_all_feed"
        private const val LOAD_ALL_FEED_DATA = "load_all_feed_data"
    }
}
