/*
 * Feed loading has start and end calls, while rendering has only a start call.
 */
package fi.lordazo.domain.analytics.performance.feed

interface FeedPerformanceTracker {
    fun startFeedLoad()

    fun endFeedLoad()

    fun startFeedRender()
}
