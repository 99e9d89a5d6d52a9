/*
 * Holds the current job search criteria and the selected id as one singleton shared by its
 * injectors. Each setter replaces one field of params through copy, then pushes the new object to
 * paramsFlow. This keeps the var and the flow matching as long as all writes go through the
 * setters.
 */
package fi.lordazo.app.jobs

import fi.lordazo.domain.model.job.params.EmploymentType
import fi.lordazo.domain.model.job.params.JobSearchLocation
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.job.params.JobTaskArea
import fi.lordazo.domain.model.job.params.JobType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class JobSearchParamsState @Inject constructor() {

    /**
     * Starts at -1 and keeps that value until applySearchParams receives a non-null id.
     */
    val selectedId = MutableStateFlow(-1L)
    /**
     * Read-only view for observers; writers go through selectedId.
     */
    val selectedIdFlow: StateFlow<Long> = selectedId

    /**
     * Assigning params directly does not update paramsFlow, so the flow keeps the older value.
     */
    var params: JobSearchParams = JobSearchParams()
    /**
     * A StateFlow ignores a value equal to its current one. A setter that produces an equal copy
     * therefore notifies no collector.
     */
    val paramsFlow = MutableStateFlow(params)

    fun setLocations(locations: List<JobSearchLocation>) {
        params = params.copy(jobSearchLocations = locations)
        paramsFlow.value = params
    }

    fun setKeywords(keywords: List<String>) {
        params = params.copy(keywords = keywords)
        paramsFlow.value = params
    }

    fun setJobTypes(jobTypes: List<JobType>) {
        params = params.copy(jobTypes = jobTypes)
        paramsFlow.value = params
    }

    fun setTaskAreas(taskAreas: List<JobTaskArea>) {
        params = params.copy(taskAreas = taskAreas)
        paramsFlow.value = params
    }

    fun setEmploymentTypes(employmentTypes: List<EmploymentType>) {
        params = params.copy(employmentTypes = employmentTypes)
        paramsFlow.value = params
    }

    companion object
}
