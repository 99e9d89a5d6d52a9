/*
 * Sends edits of saved apartment and job search guards to the API and wraps each outcome in a
 * DataResult. Both methods catch any Throwable, so a network or mapping error becomes a Failure
 * instead of propagating. Only the apartment path logs the error. An apartment edit returns the
 * saved search mapped from the response, while a job edit returns only an id.
 */
package fi.lordazo.repository.app.search.guard.edit

import fi.lordazo.domain.DataResult
import fi.lordazo.domain.main.searches.saved.ApartmentSavedSearch
import fi.lordazo.domain.model.save.search.ApartmentSearchGuardData
import fi.lordazo.domain.model.save.search.JobSaveSearchData
import fi.lordazo.domain.repository.saved.searches.edit.EditSearchGuardRepository
import fi.lordazo.repository.api.model.saved.searches.apartments.toApartmentSavedSearch
import fi.lordazo.repository.api.model.saved.searches.apartments.toGuardRequestApiModel
import fi.lordazo.repository.api.model.saved.searches.jobs.toSavedJobSearchRequestData
import fi.lordazo.repository.api.service.ApiService
import timber.log.Timber

class EditSearchGuardRepositoryImpl(private val apiService: ApiService) : EditSearchGuardRepository {
    override suspend fun editApartmentSearchGuard(
        id: Long,
        data: ApartmentSearchGuardData
    ): DataResult<ApartmentSavedSearch> {
        return try {
            // The search params, save-search params and email are merged into one request body.
            // The response is mapped to the domain model inside the try, so a mapping error also
            // ends up as a Failure.
            val result = apiService.updateApartmentSearchGuard(
                guardId = id,
                data = toGuardRequestApiModel(data.searchParams, data.saveSearchParams, data.email)
            ).toApartmentSavedSearch()
            DataResult.Success(result)
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Failed editing search")
            DataResult.Failure(throwable)
        }
    }

    override suspend fun editJobSearchGuard(
        id: Long,
        data: JobSaveSearchData
    ): DataResult<Long> {
        return try {
            // The request data is built before any network call, so a conversion error fails
            // without contacting the API.
            val requestData = data.saveSearchParams.toSavedJobSearchRequestData(data.searchParams)
            // The fetched searches are not used, but if this call throws, the update is never sent
            // and a Failure is returned.
            apiService.getSavedJobSearches()
            val updateResponse = apiService.updateJobSearch(id, requestData)
            // The id comes from the update response, not from the id argument.
            DataResult.Success(updateResponse.id)
        } catch (throwable: Throwable) {
            DataResult.Failure(throwable)
        }
    }
}
