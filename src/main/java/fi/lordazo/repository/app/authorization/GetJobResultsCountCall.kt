package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal class GetJobResultsCountCall(
    private val ids: List<Long>?,
    private val taskAreaIds: List<Long>?,
    private val locationIds: List<Long>?,
    private val categoryIds: List<Int>?,
    private val typeIds: List<Int>?,
    private val keywords: String?,
    private val excludingKeywords: String?
) {
    /**
     * Arguments go by position, so this order must match getJobsSearchCount's parameter order.
     * Null filters and queries are passed through unchanged.
     */
    suspend operator fun invoke(apiService: ApiService) = apiService.getJobsSearchCount(
        ids,
        taskAreaIds,
        locationIds,
        categoryIds,
        typeIds,
        keywords,
        excludingKeywords
    )
}
