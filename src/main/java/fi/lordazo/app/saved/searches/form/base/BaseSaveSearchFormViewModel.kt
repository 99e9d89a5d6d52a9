/*
 * Holds the state of a save-search form and sends the save request. Form setters change the single
 * mutable saveSearchParams in place, and most of them then publish a copy to searchParamsState.
 * viewState tracks whether saving is allowed, loading or failed, and a successful request is
 * reported only through events. Subclasses supply the add and edit calls, and savedSearchId
 * decides which one request uses.
 */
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
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import fi.lordazo.repositories.user.UserDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseSaveSearchFormViewModel(
    userDataProvider: UserDataManager,
    private val globalCoroutineScope: GlobalCoroutineScope,
    private val globalActionsHandler: GlobalActionsHandler
) : ViewModel() {

    /**
     * The constructor takes a UserDataManager but exposes it only through the narrower
     * UserDataProvider type.
     */
    val userDataProvider: UserDataProvider = userDataProvider

    /**
     * Starts with the save button disabled, so nothing can be saved until setSearchName receives a
     * non-blank name.
     */
    internal val mutableViewState = MutableStateFlow<SaveSearchFormViewState>(SaveSearchFormViewState.Content(false))

    internal val viewState: StateFlow<SaveSearchFormViewState> = mutableViewState

    private val eventChannel = SimpleChannel()

    /**
     * Each successful request sends one event here, and with receiveAsFlow each event reaches only
     * one collector.
     */
    val events = eventChannel.channel.receiveAsFlow()

    /**
     * Starts true to match emailNotificationsEnabled = true in saveSearchParams, and
     * setEmailNotificationsEnabled keeps the two in step.
     */
    internal val mutableNotificationsEnabled = MutableStateFlow(true)

    val notificationsEnabled: StateFlow<Boolean> = mutableNotificationsEnabled

    /**
     * Null makes request add a new search, and any id makes it edit that search instead.
     */
    var savedSearchId: Long? = null

    /**
     * The listeners write into this single object in place; the recipient is the signed-in
     * user's address.
     */
    val saveSearchParams = SaveSearchParams(
        searchName = "",
        pushNotificationsEnabled = true,
        emailNotificationsEnabled = true,
        notifyViewings = true,
        notificationFrequency = NotificationFrequency.NOW,
        primaryEmail = userDataProvider.getUser()?.email.nullToEmpty(),
        secondaryEmail = ""
    )

    private val mutableSearchParamsState = MutableStateFlow(saveSearchParams.copy())

    /**
     * A copy of saveSearchParams after each change, so the form can show it.
     */
    val searchParamsState: StateFlow<SaveSearchParams> = mutableSearchParamsState

    private fun publishParams() {
        // A fresh copy is needed because StateFlow skips values equal to the current one, and the
        // same mutated instance would always equal itself.
        mutableSearchParamsState.value = saveSearchParams.copy()
    }

    /**
     * setSearchName alone does not publish, so this call is what makes the default name reach
     * searchParamsState.
     */
    fun setupDefaultParams(defaultName: String) {
        setSearchName(defaultName)
        publishParams()
    }

    fun setSearchName(name: String) {
        saveSearchParams.searchName = name
        // For example, "  " disables the save button and "Homes" enables it.
        mutableViewState.value =
            SaveSearchFormViewState.Content(saveButtonEnabled = name.isNotBlank())
    }

    fun setEmailNotificationsEnabled(enabled: Boolean) {
        saveSearchParams.emailNotificationsEnabled = enabled
        mutableNotificationsEnabled.value = enabled
        publishParams()
    }

    fun setPushNotificationsEnabled(enabled: Boolean) {
        saveSearchParams.pushNotificationsEnabled = enabled
        publishParams()
    }

    fun setNotifyViewings(enabled: Boolean) {
        saveSearchParams.notifyViewings = enabled
        publishParams()
    }

    fun setNotificationFrequency(frequency: NotificationFrequency) {
        saveSearchParams.notificationFrequency = frequency
        publishParams()
    }

    protected abstract suspend fun addSavedSearch(email: String): CompletableDataResult

    protected abstract suspend fun editSavedSearch(searchId: Long, email: String): CompletableDataResult

    fun saveSearch() {
        // The call returns at once, and the outcome arrives later through viewState and events.
        globalCoroutineScope.launch {
            request()
        }
    }

    suspend fun request() {
        // Loading stays in place after success, because that branch only sends an event.
        mutableViewState.value = SaveSearchFormViewState.Loading
        val email = saveSearchParams.primaryEmail
        // The elvis falls back to adding only when savedSearchId is null, since editSavedSearch
        // returns a non-null result.
        val result = savedSearchId?.let {
            editSavedSearch(searchId = it, email = email)
        } ?: addSavedSearch(email = email)
        when (result) {
            is CompletableDataResult.Failure -> {
                mutableViewState.value = SaveSearchFormViewState.Error(result.error.toErrorType())
            }

            CompletableDataResult.Success ->
                eventChannel.send()
        }
    }

    fun dispatchRequestPermissionAction() {
        globalCoroutineScope.launch(Dispatchers.IO) {
            // Runs on Dispatchers.IO and waits 1000 ms before sending the permission action.
            delay(1000)
            globalActionsHandler.send(action = GlobalAction.RequestPermissionNotificationIfNeeded)
        }
    }
}
