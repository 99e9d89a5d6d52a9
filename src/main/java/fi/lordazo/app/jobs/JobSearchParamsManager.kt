/*
 * Copies a JobSearchParams into the shared JobSearchParamsState one field at a time.
 */
package fi.lordazo.app.jobs

import fi.lordazo.domain.model.job.params.EmploymentType
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.job.params.JobType
import fi.lordazo.domain.repository.jobs.JobsRepository
import javax.inject.Inject

class JobSearchParamsManager @Inject constructor(
    val repository: JobsRepository,
    val state: JobSearchParamsState
) {

    fun applySearchParams(params: JobSearchParams, id: Long?) {
        // A null id leaves the current selection unchanged.
        id?.let {
            state.selectedId.value = id
        }

        // Each setter emits on paramsFlow, so collectors can see up to five partial states while
        // this method runs.
        state.setLocations(params.jobSearchLocations)
        state.setKeywords(params.keywords)

        // Filtering the enum values keeps enum order and removes duplicates. For example, [B, A,
        // B] becomes [A, B] when A is declared before B.
        val types = JobType.values().filter { it in params.jobTypes }
        state.setJobTypes(types)

        val taskAreas = params.taskAreas.map { it.id }
        // Each task area is replaced by the cached object with the same id. Ids missing from the
        // cache are dropped.
        val localTaskAreas = repository.getCachedJobs().filter { it.id in taskAreas }
        state.setTaskAreas(localTaskAreas)

        val employmentTypes = EmploymentType.values().filter { it in params.employmentTypes }
        state.setEmploymentTypes(employmentTypes)
    }
}
