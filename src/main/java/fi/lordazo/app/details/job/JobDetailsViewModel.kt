/*
 * Drives a job details screen. fetchJobData loads the job through JobDetailsUseCase on the
 * injected dispatcher into a state flow that starts as Loading. It then keeps the favourite flag
 * in sync with the shared favourites state. jobId starts at 0 and is read by every loader, so it
 * must be set before fetchJobData or markJobAsViewed. Share requests and not-found notices go out
 * through channel-backed flows. The base class login prompt check runs at construction and raises
 * a stored job details count.
 */
package fi.lordazo.app.details.job

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.job.details.JobDetailsEventSenderImpl
import fi.lordazo.analytics.performance.job.details.JobDetailsPerformanceTrackerImpl
import fi.lordazo.app.login.prompt.LoginPromptManager
import fi.lordazo.app.login.prompt.LoginScreenViewModel
import fi.lordazo.domain.analytics.event.senders.job.details.JobDetailsEventSender
import fi.lordazo.domain.analytics.performance.job.details.JobDetailsPerformanceTracker
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.domain.model.job.details.JobDetailsData
import fi.lordazo.domain.repository.jobs.details.JobDetailsRepository
import fi.lordazo.repositories.seen.SeenItemsRepository
import fi.lordazo.repository.app.jobs.details.JobDetailsRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class JobDetailsViewModel @Inject constructor(
    favoritesState: FavoritesState,
    loginPromptManager: LoginPromptManager,
    repository: JobDetailsRepositoryImpl,
    seenItemsRepository: SeenItemsRepository,
    useCase: JobDetailsUseCase,
    dispatcher: CoroutineDispatcher,
    eventSender: JobDetailsEventSenderImpl,
    performanceTracker: JobDetailsPerformanceTrackerImpl,
) : LoginScreenViewModel() {

    private val favoritesState: FavoritesState = favoritesState
    private val loginPromptManager: LoginPromptManager = loginPromptManager
    private val jobRepository: JobDetailsRepository = repository
    private val seenItemsRepository: SeenItemsRepository = seenItemsRepository
    private val useCase: JobDetailsUseCase = useCase
    private val ioDispatcher: CoroutineDispatcher = dispatcher
    val eventSender: JobDetailsEventSender = eventSender
    val performanceTracker: JobDetailsPerformanceTracker = performanceTracker

    // region Public properties

    var jobId: Long = 0

    /**
     * The view layer collects this through viewState; it starts as Loading before any fetch.
     */
    val mutableViewState = MutableStateFlow<JobDetailsViewState>(JobDetailsViewState.Loading)
    val viewState: Flow<JobDetailsViewState> = mutableViewState

    /**
     * A rendezvous channel, so send suspends until a collector takes the job, and receiveAsFlow
     * hands each job to only one collector.
     */
    private val shareJobChannel = Channel<JobDetailsData>()
    val shareJobFlow = shareJobChannel.receiveAsFlow()

    /**
     * Same one-shot delivery as shareJobChannel, used by observeFavorites when a not-found job
     * appears among favourites.
     */
    private val jobNotFoundChannel = Channel<JobDetailsViewState.JobNotFound>()
    val jobNotFoundFlow = jobNotFoundChannel.receiveAsFlow()

    /**
     * The flag stays false until observeFavorites receives its first set of favourite ids.
     */
    private val mutableIsFavorite = MutableStateFlow(false)
    val isFavorite: Flow<Boolean> = mutableIsFavorite

    // endregion

    // region Initialization

    init {
        // Runs at construction, so it cannot depend on jobId, which still holds 0 here.
        checkLoginPrompt()
    }

    // endregion

    // region: Public methods

    // region: Event handling methods

    /** Override from [LoginScreenViewModel]. */
    override fun prepareLoginPrompt() {
        // Each prepared prompt raises the stored job details count, which shouldShowPrompt reads on the
        // next check.
        loginPromptManager.appStorageManager.setJobDetailsCount(loginPromptManager.appStorageManager.getJobDetailsCount() + 1)
    }

    /** Override from [LoginScreenViewModel]. */
    override fun isLoginPromptNeeded(): Boolean {
        val userIsLoggedIn = loginPromptManager.loginStateProvider.isLoggedIn()
        // The decision combines the stored count raised by prepareLoginPrompt with the current
        // login state.
        return LoginPromptManager.shouldShowPrompt(loginPromptManager.appStorageManager.getJobDetailsCount(), userIsLoggedIn)
    }

    // endregion

    // region: Private methods

    fun fetchJobData() {
        viewModelScope.launch {
            // Resetting to Loading makes a repeated fetch show loading again instead of the
            // previous result.
            mutableViewState.value = JobDetailsViewState.Loading

            // Only the fetch runs on ioDispatcher; the result is written back on the
            // viewModelScope coroutine.
            mutableViewState.value = withContext(ioDispatcher) {
                fetchJobDetails()
            }

            // Started only after the fetched state is set, so observeFavorites can tell whether
            // the job was not found. Each call to fetchJobData starts another collector.
            viewModelScope.launch {
                observeFavorites()
            }
        }
    }

    private suspend fun fetchJobDetails(): JobDetailsViewState {
        val result = useCase.getJob(jobId)
        // Performance is reported only when the job content was loaded (not NotFound or Error)
        if (result is JobDetailsViewState.Content) {
            performanceTracker.endJobDetailsLoad()
        }
        return result
    }

    fun markJobAsViewed() {
        viewModelScope.launch {
            seenItemsRepository.markJobAsSeen(jobId)
        }
    }

    /**
     * Collects for as long as favoriteIdsFlow emits, inside the coroutine started by fetchJobData.
     */
    private suspend fun observeFavorites() {
        favoritesState.favoriteIdsFlow
            .collect { favoriteIds ->
                val isFavoriteJob = jobId in favoriteIds
                // A favourite job whose state is JobNotFound sends that state to
                // jobNotFoundChannel instead of updating the flag.
                if (isFavoriteJob) {
                    (mutableViewState.value as? JobDetailsViewState.JobNotFound)?.let { jobNotFound ->
                        viewModelScope.launch {
                            jobNotFoundChannel.send(jobNotFound)
                        }
                        // Skips the flag update below for this emission only, so isFavorite keeps
                        // its previous value.
                        return@collect
                    }
                }
                // Reached for non-favourite ids, or for a favourite job in any state other than
                // JobNotFound.
                mutableIsFavorite.value = isFavoriteJob
            }
    }

    fun requestShareJob(job: JobDetailsData) {
        viewModelScope.launch {
            shareJobChannel.send(job)
        }
    }

    fun sendApplyJobStats(url: String) {
        viewModelScope.launch {
            // The value returned by getJobDetailsByUrl is discarded.
            jobRepository.getJobDetailsByUrl(url)
        }
    }

    // endregion

    // endregion
}
