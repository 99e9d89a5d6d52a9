/*
 * Backs the apartment save-search form. It shows the current search as tags, keeps the form fields
 * as the user edits them, and sends them either to create a new saved search or to change an
 * existing one. Tags follow searchParamsState.paramsFlow for as long as viewModelScope lives, and
 * each field handler passes a copy of the fields through updateFields. onSaveSearchClick reads the
 * fields when clicked, joins them with searchParamsState.currentParams(), and picks create or edit
 * from savedSearchId. Work that must outlive the screen goes through globalCoroutineScope, because
 * viewModelScope is cancelled when the ViewModel is cleared.
 */
package fi.lordazo.app.saved.searches.form.apartments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.search.save.ApartmentSaveSearchFormEventSenderImpl
import fi.lordazo.analytics.util.resolver.pulse.category.PulseCategoryResolver
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.app.saved.searches.form.usecase.SavedSearchUseCase
import fi.lordazo.base.rate.RateDialogManager
import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.actions.GlobalAction
import fi.lordazo.domain.actions.GlobalActionsHandler
import fi.lordazo.domain.analytics.event.senders.search.save.ApartmentSaveSearchFormEventSender
import fi.lordazo.domain.api.toErrorType
import fi.lordazo.domain.model.notifications.NotificationFrequency
import fi.lordazo.domain.model.save.search.ApartmentSearchGuardData
import fi.lordazo.domain.model.save.search.SaveSearchParams
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import fi.lordazo.legacy.tag.ApartmentTagResolver
import fi.lordazo.legacy.tag.TagPresentationModel
import fi.lordazo.repositories.user.UserDataManager
import fi.lordazo.ui.compose.screens.saved.search.form.NotificationFrequencyUiModel
import fi.lordazo.ui.compose.screens.saved.search.form.SaveSearchFields
import fi.lordazo.ui.compose.screens.saved.search.form.SaveSearchFormViewState
import fi.lordazo.ui.compose.views.button.loading.LoadingButtonState
import fi.lordazo.ui.mapper.toErrorTypeUiModel
import fi.lordazo.ui.mapper.toTextValueUiModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Uses viewState, updateViewState, updateFields, nameError and saving, none of which this class
 * declares, and passes savedStateHandle and userDataProvider up to SaveSearchFormViewModel.
 */
@HiltViewModel
class ApartmentSaveSearchFormViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    userDataProvider: UserDataManager,
    private val searchParamsState: ApartmentSearchParamsState,
    val useCase: SavedSearchUseCase,
    eventSender: ApartmentSaveSearchFormEventSenderImpl,
    private val globalActionsHandler: GlobalActionsHandler,
    private val globalCoroutineScope: GlobalCoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val rateDialogManager: RateDialogManager
) : SaveSearchFormViewModel(savedStateHandle, userDataProvider) {

    /**
     * Read by requestSaveSearch when a save runs. Null creates a new saved search and any id edits
     * that search, so it must be set before onSaveSearchClick.
     */
    var savedSearchId: Long? = null
    /**
     * Set only after a successful save. onCleared checks it before asking about the rate dialog.
     */
    private var searchSaved = false

    /**
     * The injected implementation is held as the interface type, so only interface methods are
     * called on it.
     */
    private val eventSender: ApartmentSaveSearchFormEventSender = eventSender
    private val tagResolver = ApartmentTagResolver

    /**
     * Stays empty until paramsFlow first emits, and each emission replaces the whole list.
     */
    private val mutableTags = MutableStateFlow(emptyList<TagPresentationModel>())
    val tags: StateFlow<List<TagPresentationModel>> = mutableTags.asStateFlow()

    init {
        viewModelScope.launch {
            // collect runs until viewModelScope is cancelled, so the tags keep following param
            // changes made while the form is open.
            searchParamsState.paramsFlow.collect { searchParams ->
                mutableTags.value = tagResolver.resolveTags(searchParams).map {
                    TagPresentationModel(it.value.toTextValueUiModel())
                }
            }
        }
        // Sent once per instance, at construction, after the tag collector is launched.
        eventSender.sendScreenEvent()
    }

    /**
     * Returns the use case result unchanged. The analytics call inside also runs once the request
     * returns, whatever that result is.
     */
    private suspend fun requestSaveSearch(
        savedSearchId: Long?, data: ApartmentSearchGuardData
    ): CompletableDataResult {
        return if (savedSearchId != null) {
            useCase.editApartmentSavedSearch(savedSearchId, data).also {
                // Edit tracking calls currentParams() again instead of using data.searchParams, so
                // it reports the params as they are when the request returns.
                eventSender.trackApartmentSaveFormSubmitted(
                    searchName = data.saveSearchParams.searchName,
                    apartmentSearchParams = searchParamsState.currentParams()
                )
            }
        } else {
            useCase.saveApartmentSearch(data).also {
                // New saves report the category resolved from the current params and whether push
                // was requested.
                eventSender.trackApartmentSearchSaved(
                    searchName = data.saveSearchParams.searchName,
                    category = PulseCategoryResolver.resolveSearchCategory(searchParamsState.currentParams()),
                    pushEnabled = data.saveSearchParams.pushNotificationsEnabled
                )
            }
        }
    }

    /**
     * Everything runs in order in one coroutine: show loading, build the request from the fields,
     * wait for it, then apply the result.
     */
    fun onSaveSearchClick() {
        viewModelScope.launch {
            // Clears any earlier error before the new attempt, so an old message is not shown
            // while loading.
            updateViewState {
                it.copy(
                    errorType = null,
                    loadingButtonState = LoadingButtonState.LOADING
                )
            }
            // The fields are read once here, so edits made while the request runs do not change
            // this save.
            val fields = viewState.value.fields
            val searchParams = searchParamsState.currentParams()
            // primaryEmail is used twice, as the guard email and inside SaveSearchParams.
            val data = ApartmentSearchGuardData(
                email = fields.primaryEmail,
                saveSearchParams = SaveSearchParams(
                    searchName = fields.searchName,
                    pushNotificationsEnabled = fields.pushNotificationsEnabled,
                    emailNotificationsEnabled = fields.emailNotificationsEnabled,
                    notifyViewings = fields.viewingsNotificationsEnabled,
                    notificationFrequency = when (fields.notificationFrequency) {
                        // Each UI choice maps to the domain value of the same name, so MONTHLY is
                        // never sent from here.
                        NotificationFrequencyUiModel.None -> NotificationFrequency.NONE
                        NotificationFrequencyUiModel.Now -> NotificationFrequency.NOW
                        NotificationFrequencyUiModel.Daily -> NotificationFrequency.DAILY
                        NotificationFrequencyUiModel.Weekly -> NotificationFrequency.WEEKLY
                    },
                    primaryEmail = fields.primaryEmail,
                    secondaryEmail = fields.secondaryEmail
                ),
                searchParams = searchParams
            )
            // Success is matched as a single object, and Failure by type because it carries the
            // error.
            when (val result = requestSaveSearch(savedSearchId, data)) {
                CompletableDataResult.Success -> {
                    if (data.saveSearchParams.pushNotificationsEnabled) {
                        // Launched in globalCoroutineScope on Dispatchers.IO, so after the 1000 ms
                        // delay the permission request is still sent even if this ViewModel is
                        // cleared.
                        globalCoroutineScope.launch(Dispatchers.IO) {
                            delay(1000)
                            globalActionsHandler.send(GlobalAction.RequestPermissionNotificationIfNeeded)
                        }
                    }
                    searchSaved = true
                    // The success path leaves loadingButtonState at LOADING and only sets
                    // SavingSearchCompleted on nameError.
                    nameError.value = SaveSearchFormViewAction.SavingSearchCompleted
                }

                is CompletableDataResult.Failure -> {
                    // Maps the failure to a UI error and re-enables the button so the user can try
                    // again.
                    updateViewState {
                        it.copy(
                            errorType = result.error.toErrorType().toErrorTypeUiModel(),
                            loadingButtonState = LoadingButtonState.ENABLED
                        )
                    }
                }
            }
        }
    }

    /**
     * Fields of the search being edited, or a new search under the given name; the emails go to
     * the signed-in user's address unless the search names one.
     */
    fun withInitialFields(
        state: SaveSearchFormViewState,
        params: SaveSearchParams?,
        initialSearchName: String,
    ): SaveSearchFormViewState {
        // With no signed-in user, or a user without an email, userEmail is empty.
        val userEmail = userDataProvider.getUser()?.email.orEmpty()
        // Non-null params means an existing search. A stored primaryEmail that is blank, such as "
        // ", is replaced by userEmail, while secondaryEmail is kept as stored. Without params,
        // only the name and primaryEmail are set.
        val fields = params?.let {
            SaveSearchFields(
                searchName = it.searchName,
                pushNotificationsEnabled = it.pushNotificationsEnabled,
                emailNotificationsEnabled = it.emailNotificationsEnabled,
                viewingsNotificationsEnabled = it.notifyViewings,
                notificationFrequency = when (it.notificationFrequency) {
                    NotificationFrequency.NOW -> NotificationFrequencyUiModel.Now
                    NotificationFrequency.DAILY -> NotificationFrequencyUiModel.Daily
                    NotificationFrequency.WEEKLY -> NotificationFrequencyUiModel.Weekly
                    // MONTHLY has no UI counterpart, so it is shown as None.
                    NotificationFrequency.MONTHLY,
                    NotificationFrequency.NONE -> NotificationFrequencyUiModel.None
                },
                primaryEmail = it.primaryEmail.ifBlank { userEmail },
                secondaryEmail = it.secondaryEmail,
            )
        } ?: SaveSearchFields(searchName = initialSearchName, primaryEmail = userEmail)
        // Only fields is replaced, and every other part of state is kept.
        return state.copy(fields = fields)
    }

    /**
     * Only signals GoBack through nameError, and changes no field or save state.
     */
    fun onBackClick() {
        nameError.value = SaveSearchFormViewAction.GoBack
    }

    /**
     * Uses the same nameError signal as onBackClick, with EditSearch.
     */
    fun onEditClick() {
        nameError.value = SaveSearchFormViewAction.EditSearch
    }

    fun onSavedSearchNameChange(name: String) = updateFields { it.copy(searchName = name) }

    fun onPushNotificationsEnabled(enabled: Boolean) = updateFields { it.copy(pushNotificationsEnabled = enabled) }

    /**
     * Unlike the other toggles, this change goes through a NotificationToggleUpdater built from
     * enabled and this ViewModel instead of an inline copy.
     */
    fun onEmailNotificationsEnabled(enabled: Boolean) = updateFields(NotificationToggleUpdater(enabled, this))

    fun onViewingsNotificationEnabled(enabled: Boolean) =
        updateFields { it.copy(viewingsNotificationsEnabled = enabled) }

    fun onFrequencySelected(frequency: NotificationFrequencyUiModel) =
        updateFields { it.copy(notificationFrequency = frequency) }

    /**
     * Opens the dialog for a second address.
     */
    fun onAddExtraEmailDialogClick() {
        saving.value = true
    }

    /**
     * Sets saving back to false and leaves every field unchanged.
     */
    fun onAddExtraEmailDialogDismiss() {
        saving.value = false
    }

    /**
     * Stores the address as given, then sets saving to false, as onAddExtraEmailDialogDismiss
     * does.
     */
    fun onAddExtraEmailClick(email: String) {
        updateFields { it.copy(secondaryEmail = email) }
        saving.value = false
    }

    /**
     * Sets secondaryEmail to an empty string and leaves primaryEmail as it is.
     */
    fun onRemoveExtraEmailClick() = updateFields { it.copy(secondaryEmail = "") }

    /**
     * viewModelScope is already cancelled here, so the rate dialog is sent through
     * globalCoroutineScope. shouldShow is asked only when a save succeeded during this instance's
     * life.
     */
    override fun onCleared() {
        if (searchSaved
            && rateDialogManager.shouldShow(RateDialogManager.Trigger.SAVE_FAVORITE)
        ) {
            globalCoroutineScope.launch {
                globalActionsHandler.send(GlobalAction.ShowRateDialog)
            }
        }
    }
}
