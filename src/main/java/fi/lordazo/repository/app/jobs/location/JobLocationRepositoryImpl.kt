/*
 * Loads the job search locations from the API and maps each to a keyword item with the same id and
 * name; API errors are not caught here.
 */
package fi.lordazo.repository.app.jobs.location

import fi.lordazo.domain.model.keyword.KeywordItem
import fi.lordazo.domain.repository.jobs.location.JobLocationRepository
import fi.lordazo.repository.api.service.ApiService

class JobLocationRepositoryImpl(
    private val apiService: ApiService,
) : JobLocationRepository {

    override suspend fun getJobLocation(): List<KeywordItem> {
        val response = apiService.getJobSearchLocations()
        return response.map { KeywordItem(it.id, it.name) }
    }
}
