/*
 * Exposes a job search form's parameters as flows, each derived from the shared paramsFlow of the
 * injected JobSearchParamsState. Whenever the parameters emit, searchCountFlow asks the count
 * repository for a result count, and the other flows pick out one list field. Creating the view
 * model sends one form-opened analytics event.
 */
package fi.lordazo.app.jobs.form

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.search.form.JobSearchFormEventSenderImpl
import fi.lordazo.app.jobs.JobSearchParamsState
import fi.lordazo.domain.analytics.event.senders.search.form.JobSearchFormEventSender
import fi.lordazo.domain.model.job.params.EmploymentType
import fi.lordazo.domain.model.job.params.JobSearchLocation
import fi.lordazo.domain.model.job.params.JobTaskArea
import fi.lordazo.domain.model.job.params.JobType
import fi.lordazo.domain.repository.saved.searches.count.JobSearchCountRepository
import fi.lordazo.repository.app.search.guard.count.SearchCountRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class JobSearchFormViewModel @Inject constructor(
    repository: SearchCountRepositoryImpl,
    state: JobSearchParamsState,
    eventSender: JobSearchFormEventSenderImpl
) : ViewModel() {

    /**
     * The constructor takes concrete implementations, but the fields widen them to interfaces, so
     * the rest of the class calls only interface members.
     */
    private val countRepository: JobSearchCountRepository = repository
    val paramsState: JobSearchParamsState = state
    private val eventSender: JobSearchFormEventSender = eventSender

    private val paramsFlow = paramsState.paramsFlow

    /**
     * A null count becomes 0, so collectors always receive an Int.
     */
    val searchCountFlow: Flow<Int> = paramsFlow.map { params ->
        countRepository.getJobSearchCount(params) ?: 0
    }
    /**
     * Each derived flow is a separate map, so collecting several starts a separate collection of
     * paramsFlow for each.
     */
    val keywordsFlow: Flow<List<String>> = paramsFlow.map { params ->
        params.keywords
    }
    val locationsFlow: Flow<List<JobSearchLocation>> = paramsFlow.map { params ->
        params.jobSearchLocations
    }
    val taskAreasFlow: Flow<List<JobTaskArea>> = paramsFlow.map { params ->
        params.taskAreas
    }
    val jobTypesFlow: Flow<List<JobType>> = paramsFlow.map { params ->
        params.jobTypes
    }
    val employmentTypesFlow: Flow<List<EmploymentType>> = paramsFlow.map { params ->
        params.employmentTypes
    }

    init {
        // Runs once per view model instance, so an Android view model that survives a
        // configuration change does not resend the event.
        eventSender.trackJobSearchFormOpened()
    }
}
