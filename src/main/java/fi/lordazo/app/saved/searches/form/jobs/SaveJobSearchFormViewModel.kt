/*
 * Holds the job search parameters for the save-search form. It combines them with the base class's
 * saveSearchParams and an email into JobSaveSearchData for the use case. The activity sets
 * searchParams on every resume; until then a save or edit sends the default empty params. Adding
 * and editing take the same path: build the data, call the use case, then record an analytics
 * event and, when push notifications are on, dispatch the permission request.
 */
package fi.lordazo.app.saved.searches.form.jobs

import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.search.save.JobSaveSearchFormEventSenderImpl
import fi.lordazo.app.jobs.JobSearchParamsState
import fi.lordazo.app.saved.searches.form.base.BaseSaveSearchFormViewModel
import fi.lordazo.app.saved.searches.form.usecase.SavedSearchUseCase
import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.actions.GlobalActionsHandler
import fi.lordazo.domain.analytics.event.senders.search.save.JobSaveSearchFormEventSender
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.save.search.JobSaveSearchData
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import fi.lordazo.legacy.resolver.JobsTagResolver
import fi.lordazo.repositories.user.UserDataManager
import javax.inject.Inject

@HiltViewModel
class SaveJobSearchFormViewModel @Inject constructor(
    private val useCase: SavedSearchUseCase,
    val jobSearchParamsState: JobSearchParamsState,
    userDataProvider: UserDataManager,
    globalCoroutineScope: GlobalCoroutineScope,
    eventSender: JobSaveSearchFormEventSenderImpl,
    globalActionsHandler: GlobalActionsHandler
) : BaseSaveSearchFormViewModel(
    userDataProvider = userDataProvider,
    globalCoroutineScope = globalCoroutineScope,
    globalActionsHandler = globalActionsHandler
) {

    /**
     * Kept under the interface type, although the constructor receives the implementation.
     */
    private val eventSender: JobSaveSearchFormEventSender = eventSender

    /**
     * Empty params until the activity copies the shared state in.
     */
    var searchParams: JobSearchParams = JobSearchParams()

    /**
     * Refers to JobsTagResolver itself; the activity uses it to turn the params into header tags.
     */
    val tagResolver = JobsTagResolver

    init {
        eventSender.trackJobSaveFormOpened()
    }

    override suspend fun addSavedSearch(email: String): CompletableDataResult {
        val saveSearchData = JobSaveSearchData(
            email = email,
            saveSearchParams = saveSearchParams,
            searchParams = searchParams
        )
        // The also block runs after the use case returns, whatever the result, and passes that
        // result on unchanged.
        return useCase.saveJobSearch(saveSearchData).also {
            eventSender.trackJobSearchSaved(
                searchName = saveSearchParams.searchName,
                searchParams = searchParams,
                pushNotificationsEnabled = saveSearchParams.pushNotificationsEnabled
            )
            if (saveSearchData.saveSearchParams.pushNotificationsEnabled) {
                dispatchRequestPermissionAction()
            }
        }
    }

    override suspend fun editSavedSearch(searchId: Long, email: String): CompletableDataResult {
        val saveSearchData = JobSaveSearchData(
            email = email,
            saveSearchParams = saveSearchParams,
            searchParams = searchParams
        )
        return useCase.editJobSavedSearch(
            id = searchId,
            data = saveSearchData
        ).also {
            // Edits log a submit event, which, unlike the add event, carries no push notification
            // flag.
            eventSender.trackJobSaveFormSubmitted(
                searchName = saveSearchParams.searchName,
                searchParams = searchParams
            )
            if (saveSearchData.saveSearchParams.pushNotificationsEnabled) {
                dispatchRequestPermissionAction()
            }
        }
    }
}
