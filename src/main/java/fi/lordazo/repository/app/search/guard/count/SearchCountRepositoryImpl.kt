/*
 * Asks the API how many results an apartment or job search would find, without fetching the
 * results, and returns that number or null. Each method wraps the request in runCatching, so an
 * exception from building the request, from the call, or from reading the count yields null rather
 * than propagating. Apartment parameters become a map through the creator. Job parameters are
 * mapped field by field into the count call.
 */
package fi.lordazo.repository.app.search.guard.count

import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.job.params.EmploymentType
import fi.lordazo.domain.model.job.params.JobSearchLocation
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.job.params.JobTaskArea
import fi.lordazo.domain.model.job.params.JobType
import fi.lordazo.domain.repository.saved.searches.count.SearchCountRepository
import fi.lordazo.repository.api._new.ApartmentSearchParamsApiModelCreator
import fi.lordazo.repository.api.model.count.ApartmentSearchCountApiModel
import fi.lordazo.repository.api.model.count.CountResponse
import fi.lordazo.repository.api.model.jobs.JobEmploymentTypeResponse
import fi.lordazo.repository.api.model.jobs.JobTypeResponse
import fi.lordazo.repository.api.model.jobs.toJobEmploymentTypeResponse
import fi.lordazo.repository.api.model.jobs.toJobTypeResponse
import fi.lordazo.repository.api.service.ApiService

class SearchCountRepositoryImpl(
    private val apiService: ApiService,
    private val apiModelCreator: ApartmentSearchParamsApiModelCreator,
) : SearchCountRepository {

    /**
     * mapCatching also turns an exception thrown while reading found into null.
     */
    override suspend fun getApartmentSearchCount(params: ApartmentSearchParams): Int? =
        runCatching {
            // The map is passed on after addLimit has set a limit of 0 on it. The return value of
            // addLimit is ignored, so the limit only takes effect because the same map object is
            // changed in place.
            apiService.getApartmentSearchCount(
                apiModelCreator.createSearchParamsMap(params)
                    .also { apiModelCreator.addLimit(it, 0) },
            )
        }
            .mapCatching(ApartmentSearchCountApiModel::found)
            .getOrNull()

    override suspend fun getJobSearchCount(params: JobSearchParams): Int? =
        runCatching {
            // ids and excludingKeywords are always sent empty. Job types and employment types are
            // sent as their response codes, and keywords are space-joined, so ["nurse", "night"]
            // becomes "nurse night".
            apiService.getJobsSearchCount(
                ids = listOf(),
                taskAreaIds = params.taskAreas.map(JobTaskArea::id),
                locationIds = params.jobSearchLocations.map(JobSearchLocation::id),
                categoryIds = params.jobTypes.map(JobType::toJobTypeResponse).map(JobTypeResponse::code),
                typeIds = params.employmentTypes
                    .map(EmploymentType::toJobEmploymentTypeResponse)
                    .map(JobEmploymentTypeResponse::code),
                keywords = params.keywords.joinToString(separator = SINGLE_SPACE),
                excludingKeywords = "",
            )
        }
            .mapCatching(CountResponse::count)
            .getOrNull()

    companion object {
        private const val SINGLE_SPACE = " "
    }
}
