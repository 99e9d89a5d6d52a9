package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal class GetJobResultsCountCall(
    private val locationFilters: List<String>,
    private val taskAreaFilters: List<String>,
    private val categoryFilters: List<String>,
    private val employerFilters: List<String>,
    private val professionFilters: List<String>,
    private val searchQuery: String,
    private val sortOrder: String
) {
    /**
     * Arguments go by position, so this order must match getJobResultsCount's parameter order.
     * Empty filter lists and queries are passed through unchanged.
     */
    suspend operator fun invoke(apiService: ApiService) = apiService.getJobResultsCount(
        locationFilters,
        taskAreaFilters,
        categoryFilters,
        employerFilters,
        professionFilters,
        searchQuery,
        sortOrder
    )
}
