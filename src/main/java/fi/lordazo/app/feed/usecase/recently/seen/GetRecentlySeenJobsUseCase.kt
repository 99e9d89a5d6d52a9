/*
 * Turns each list of seen job ids from an incoming flow into ViewResult content of recently-seen
 * feed cards. For each id list it loads the jobs and emits them at once, then filters them by the
 * ids still reported as active. It emits a second, narrower list only when that filter removes
 * something. Every emission first caches or removes the recently-seen layout section, depending on
 * whether the list is empty.
 */
package fi.lordazo.app.feed.usecase.recently.seen

import fi.lordazo.app.feed.adapter.jobs.FeedJobCardItem
import fi.lordazo.app.feed.usecase.cached.section.CacheFeedLayoutSectionUseCase
import fi.lordazo.app.feed.usecase.cached.section.RemoveCachedFeedLayoutSectionUseCase
import fi.lordazo.domain.analytics.event.senders.feed.FeedCardType
import fi.lordazo.domain.model.feed.FeedCachedLayoutSection
import fi.lordazo.domain.model.job.list.JobCard
import fi.lordazo.domain.result.ViewResult
import fi.lordazo.repositories.feed.FeedSeenJobsRepository
import fi.lordazo.repositories.seen.SeenItemsRepository
import fi.lordazo.ui.mapper.toJobCardItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class GetRecentlySeenJobsUseCase @Inject constructor(
    val feedSeenJobsRepository: FeedSeenJobsRepository,
    val seenItemsRepository: SeenItemsRepository,
    private val cacheFeedLayoutSectionUseCase: CacheFeedLayoutSectionUseCase,
    private val removeCachedFeedLayoutSectionUseCase: RemoveCachedFeedLayoutSectionUseCase
) {
    fun getRecentlySeenJobsStateFlow(
        resultFlow: Flow<List<Long>>
    ): Flow<ViewResult<List<FeedJobCardItem>>> {
        return flow {
            // Id lists are handled one at a time inside collect, so a new list's work starts only
            // after the previous list's loading and filtering finish.
            resultFlow.collect { transformToJobCards(it) }
        }
    }

    private suspend fun FlowCollector<ViewResult<List<FeedJobCardItem>>>.transformToJobCards(
        ids: List<Long>
    ) {
        // An empty id list skips both repository calls and emits empty content, which also removes
        // the cached section.
        if (ids.isEmpty()) {
            emitSeenJobsContent(emptyList())
        } else {
            val allSeenJobs = getAndEmitJobsCards(ids)
            emitFilteredCardsIfNeeded(allSeenJobs)
        }
    }

    private suspend fun FlowCollector<ViewResult<List<FeedJobCardItem>>>.emitFilteredCardsIfNeeded(
        allSeenJobs: List<JobCard>
    ) {
        val onlyActiveJobs = getOnlyActiveJobs(allSeenJobs)
        // Null means the active ids were unavailable, so the first emission stands, and an equal
        // list means nothing was dropped. For example, 3 loaded jobs with 2 still active give a
        // second emission of 2 cards; if none are active, an empty list is emitted and the section
        // is removed.
        if (onlyActiveJobs != null && onlyActiveJobs != allSeenJobs) {
            val activeSeenJobs = onlyActiveJobs.mapToJobCardItems()
            emitSeenJobsContent(activeSeenJobs)
        }
    }

    // Keeps only the jobs whose ids are still reported as active; null when the ids are unavailable
    private suspend fun getOnlyActiveJobs(allSeenJobs: List<JobCard>) = seenItemsRepository
        .filterActiveJobs()
        ?.let { activeIds -> allSeenJobs.filter { it.id in activeIds } }

    private suspend fun FlowCollector<ViewResult<List<FeedJobCardItem>>>.getAndEmitJobsCards(
        ids: List<Long>
    ): List<JobCard> {
        val seenJobs = feedSeenJobsRepository.getSeenJobs(ids, 10)
        val recentlySeenJobCards = seenJobs.items.mapToJobCardItems()
        // Emitting here, before the active-job check, shows content without waiting for the second
        // repository call.
        emitSeenJobsContent(recentlySeenJobCards)
        return seenJobs.items
    }

    private fun List<JobCard>.mapToJobCardItems() = map {
        FeedJobCardItem(
            jobItem = it.toJobCardItem(),
            cardType = FeedCardType.FeedJobCardType.RecentlySeenJob
        )
    }

    private suspend fun FlowCollector<ViewResult<List<FeedJobCardItem>>>.emitSeenJobsContent(
        jobs: List<FeedJobCardItem>
    ) {
        // The cache change happens before each emit, so the cached section always matches whether
        // the latest emitted list is empty.
        FeedCachedLayoutSection.RecentlySeenJobs.apply {
            if (jobs.isNotEmpty()) {
                cacheFeedLayoutSectionUseCase.cacheFeedLayoutSection(this)
            } else {
                removeCachedFeedLayoutSectionUseCase.removeCachedFeedLayoutSection(this)
            }
        }
        emit(ViewResult.Content(jobs))
    }
}
