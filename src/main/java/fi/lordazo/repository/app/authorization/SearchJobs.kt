package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

/**
 * Every argument goes to the service unchanged and in order; null filters stay null.
 */
internal suspend fun searchJobs(
    apiService: ApiService,
    offset: Int?,
    limit: Int?,
    locationIds: List<Int>?,
    categoryIds: List<Int>?,
    employerIds: List<Int>?,
    industryIds: List<Int>?,
    tagIds: List<Int>?,
    query: String?,
    sortOrder: Int?,
    remoteOnly: Boolean?
) = apiService.searchJobs(
    offset,
    limit,
    locationIds,
    categoryIds,
    employerIds,
    industryIds,
    tagIds,
    query,
    sortOrder,
    remoteOnly
)
