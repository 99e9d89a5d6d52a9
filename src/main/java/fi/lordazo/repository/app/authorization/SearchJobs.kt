/*
 * Forwards a job search to ApiService.searchJobs, passing all ten paging, filter and sorting
 * arguments unchanged and in the same order.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

/**
 * The return type is inferred from ApiService.searchJobs, and null arguments are passed on as
 * null.
 */
internal suspend fun searchJobs(
    apiService: ApiService,
    page: Int?,
    pageSize: Int?,
    ids: List<Long>?,
    taskAreaIds: List<Long>?,
    locationIds: List<Long>?,
    categoryIds: List<Int>?,
    typeIds: List<Int>?,
    keywords: String?,
    sortCriteria: Int?,
    saveInBackend: Boolean?
) = apiService.searchJobs(
    page,
    pageSize,
    ids,
    taskAreaIds,
    locationIds,
    categoryIds,
    typeIds,
    keywords,
    sortCriteria,
    saveInBackend
)
