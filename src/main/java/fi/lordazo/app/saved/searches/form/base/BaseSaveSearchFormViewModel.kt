package fi.lordazo.app.saved.searches.form.base

import androidx.lifecycle.ViewModel
import eu.zalnemex.androidutils.extensions.nullToEmpty
import fi.lordazo.app.saved.searches.form.SaveSearchFormViewState
import fi.lordazo.base.coroutines.SimpleChannel
import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.actions.GlobalAction
import fi.lordazo.domain.actions.GlobalActionsHandler
import fi.lordazo.domain.api.toErrorType
import fi.lordazo.domain.model.notifications.NotificationFrequency
import fi.lordazo.domain.model.save.search.SaveSearchParams
import fi.lordazo.domain.repository.user.UserDataProvider
import fi.lordazo.repositories.user.UserDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Holds one mutable form state for a saved search; subclasses supply the create and update calls,
 * and request() picks between them.
 */
abstract class BaseSaveSearchFormViewModel(
    userDataProvider: UserDataManager,
    private val scope: CoroutineScope,
    private val globalActionsHandler: GlobalActionsHandler
) : ViewModel() {

    private val userDataProvider: UserDataProvider = userDataProvider

    /**
     * Starts with the button disabled until setSearchName() receives a non-blank name.
     */
    internal val mutableViewState = MutableStateFlow<SaveSearchFormViewState>(SaveSearchFormViewState.Content(false))

    val viewState: StateFlow<SaveSearchFormViewState> = mutableViewState

    private val eventChannel = SimpleChannel()

    val events = eventChannel.channel.receiveAsFlow()

    internal val mutableNotificationsEnabled = MutableStateFlow(true)

    val notificationsEnabled: StateFlow<Boolean> = mutableNotificationsEnabled

    /**
     * Null means request() creates a new search; any id makes it update that search instead.
     */
    var savedSearchId: Long? = null

    /**
     * The listeners write into this single object in place. The token is read once here, and a
     * null token becomes an empty string.
     */
    val searchParams = SaveSearchParams(
        name = "",
        emailNotificationsEnabled = true,
        pushNotificationsEnabled = true,
        notifyViewings = true,
        notificationFrequency = NotificationFrequency.NOW,
        token = userDataProvider.getToken().nullToEmpty(),
        searchLink = ""
    )

    private val searchParamsState: StateFlow<SaveSearchParams> = MutableStateFlow(searchParams)

    fun setSearchName(name: String) {
        searchParams.name = name
        // A name of only whitespace keeps the button disabled.
        mutableViewState.value =
            SaveSearchFormViewState.Content(isButtonEnabled = name.isNotBlank())
    }

    protected abstract suspend fun createSearch(token: String): CompletableDataResult

    protected abstract suspend fun updateSearch(
        savedSearchId: Long,
        token: String
    ): CompletableDataResult

    fun saveSearch() {
        scope.launch {
            request()
        }
    }

    suspend fun request() {
        // Loading is set before the call. On success only an event is sent, so the state stays
        // Loading.
        mutableViewState.value = SaveSearchFormViewState.Loading
        // The token is read again at request time, not taken from searchParams.
        val result = savedSearchId?.let {
            updateSearch(
                savedSearchId = it,
                token = userDataProvider.getToken().orEmpty()
            )
        } ?: run {
            createSearch(token = userDataProvider.getToken().orEmpty())
        }
        when (result) {
            is CompletableDataResult.Failure -> {
                mutableViewState.value = SaveSearchFormViewState.Error(result.error.toErrorType())
            }

            CompletableDataResult.Success ->
                eventChannel.send()
        }
    }

    fun dispatchRequestPermissionAction() {
        scope.launch(Dispatchers.IO) {
            // Waits one second before asking for notification permission.
            delay(1000)
            globalActionsHandler.send(action = GlobalAction.RequestPermissionNotificationIfNeeded)
        }
    }
}
