package fi.lordazo.domain.repository.feed

import fi.lordazo.domain.model.apartment.list.ApartmentCard
import fi.lordazo.domain.model.feed.FeedBlockRequestOptions
import fi.lordazo.domain.model.job.list.JobCard

/**
 * The feed's most popular blocks; a failure gives an empty list.
 */
interface FeedRepository {

    /**
     * The most popular jobs
     */
    suspend fun fetchFeedBlock(options: FeedBlockRequestOptions): List<JobCard>

    /**
     * The most popular apartments
     */
    suspend fun refreshFeedBlock(options: FeedBlockRequestOptions): List<ApartmentCard>

}
