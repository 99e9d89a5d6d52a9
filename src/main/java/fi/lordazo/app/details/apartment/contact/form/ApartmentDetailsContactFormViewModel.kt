/*
 * Runs the apartment contact form on the details screen, from field edits through validation and
 * sending to the follow-up prompts. One MutableStateFlow holds the screen state and is seeded from
 * SavedStateHandle. Each update helper changes it only while it is a ContactForm, then writes it
 * back under KEY_VIEW_STATE. submitContactForm validates, saves the profile, sends the message and
 * switches to ContactMessageSent, then reads the favorites once to choose between an
 * add-to-favorites prompt and the survey or sent-message path. One-off UI events travel through a
 * Channel exposed as the actions flow.
 */
package fi.lordazo.app.details.apartment.contact.form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.app.contact.confirmation.util.ShowSurveyResolver
import fi.lordazo.app.contact.form.SendContactFormResult
import fi.lordazo.app.contact.form.SendContactMessageUseCase
import fi.lordazo.app.contact.form.validation.ContactFormValidationErrors
import fi.lordazo.app.contact.form.validation.ContactFormValidationResult.ValidationError
import fi.lordazo.app.contact.form.validation.ContactFormValidationResult.ValidationSuccess
import fi.lordazo.app.contact.form.validation.ContactFormValidator
import fi.lordazo.app.details.apartment.adapter.contact.form.model.ApartmentDetailsContactFormViewAction
import fi.lordazo.app.details.apartment.adapter.contact.form.model.ApartmentDetailsContactFormViewState
import fi.lordazo.app.details.apartment.adapter.contact.form.model.ApartmentDetailsContactFormViewState.ContactForm
import fi.lordazo.app.details.apartment.adapter.contact.form.model.ApartmentDetailsContactFormViewState.ContactMessageSent
import fi.lordazo.app.favorites.FavoritesUseCase
import fi.lordazo.app.favorites.action.FavoriteItemActionHandler
import fi.lordazo.domain.analytics.event.senders.apartment.contact.ContactFormEventSender
import fi.lordazo.domain.main.apartments.contact.ContactFormFieldsValues
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.domain.main.profile.ProfileData
import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData
import fi.lordazo.domain.model.favorites.AddingFavoriteSource
import fi.lordazo.domain.model.survey.SurveyType
import fi.lordazo.R
import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.ui.compose.views.button.loading.LoadingButtonState
import fi.lordazo.domain.model.vertical.VerticalType
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.repositories.user.UserDataManager
import fi.lordazo.ui.mapper.toTextValueUiModel
import fi.lordazo.ui.util.text.TextValueUiModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The injected dispatcher is used only by onAddToFavoritesClicked; every other coroutine runs on
 * viewModelScope's default context.
 */
@HiltViewModel
internal class ApartmentDetailsContactFormViewModel @Inject constructor(
    internal val savedStateHandle: SavedStateHandle,
    internal val userDataManager: UserDataManager,
    private val sendContactMessageUseCase: SendContactMessageUseCase,
    private val contactFormEventSender: ContactFormEventSender,
    private val contactFormValidator: ContactFormValidator,
    internal val sentContactFormsState: SentContactFormsState,
    private val favoritesState: FavoritesState,
    private val favoritesUseCase: FavoritesUseCase,
    private val loginStateProvider: LoginStateProvider,
    private val showSurveyResolver: ShowSurveyResolver,
    private val favoriteItemActionHandler: FavoriteItemActionHandler,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel(), ApartmentDetailsContactFormDataProvider {

    /**
     * Restores the last persisted state, if there is one, so the form contents or the sent state
     * survive process recreation; otherwise it starts from a default ContactForm().
     */
    internal val mutableViewState = MutableStateFlow<ApartmentDetailsContactFormViewState>(
        savedStateHandle.get<ApartmentDetailsContactFormViewState>(KEY_VIEW_STATE) ?: ContactForm()
    )

    val viewState = mutableViewState.asStateFlow()

    /**
     * Created without a capacity, so it is a rendezvous channel: each send suspends its coroutine
     * until a collector of actions takes the value, and each action reaches only one collector.
     */
    private val actionChannel = Channel<ApartmentDetailsContactFormViewAction>()

    val actions = actionChannel.receiveAsFlow()

    /**
     * Must be assigned before formTitle is read, or the read throws
     * UninitializedPropertyAccessException; it is separate from the apartmentData kept inside the
     * view state.
     */
    lateinit var apartmentData: ApartmentDetailsData

    override val formTitle: TextValueUiModel
        get() {
            // Missing address parts become empty strings, so the resource always receives three
            // arguments.
            val contactParams = apartmentData.contactParams
            // Form title string resource formatted with address, zip code and city
            return TextValue(
                R.string.contact_form_initial_seller_comment,
                contactParams.apartmentAddress ?: "",
                contactParams.apartmentZipCode ?: "",
                contactParams.apartmentCity ?: "",
            ).toTextValueUiModel()
        }

    fun submitContactForm() {
        // Leaves any loading before validating; has no effect outside the form state.
        updateState(mutableViewState) { it.copy(sendFormButtonState = LoadingButtonState.ENABLED) }
        // Requires the state to still be ContactForm; in any other state the cast throws
        // ClassCastException.
        val contactForm = mutableViewState.value as ContactForm
        val formValues = contactForm.formFieldValues
        val validationResult = contactFormValidator.validate(formValues)
        when (validationResult) {
            is ValidationSuccess -> {
                // Requires the form state to carry apartment data with a non-null id; otherwise
                // the !! throws before anything is tracked or sent.
                val apartmentId = contactForm.apartmentData!!.id!!
                // Tracking and the profile save happen before the network call, so they take
                // effect even when the send later fails.
                contactFormEventSender.trackFormSubmitted(apartmentId)
                val profileData = ProfileData(
                    firstName = formValues.name,
                    email = formValues.email,
                    phoneNumber = formValues.phoneNumber,
                )
                userDataManager.saveProfileData(profileData)
                viewModelScope.launch {
                    // LOADING lasts only for the send; on failure showSendFailure sets ENABLED
                    // again, and on success the state becomes ContactMessageSent, which has no
                    // button state.
                    updateState(mutableViewState) { it.copy(sendFormButtonState = LoadingButtonState.LOADING) }
                    // Only SendContactFormResult.Success counts as success; any other result takes
                    // the failure branch.
                    val requestSuccess = sendContactMessageUseCase
                        .sendContactMessage(apartmentId, formValues, false)
                        .let { result -> result == SendContactFormResult.Success }
                    if (requestSuccess) {
                        // Records the apartment id in the shared sentContactFormsState.
                        sentContactFormsState.sentForms.add(apartmentId)
                        val currentState = mutableViewState.value
                        // Swaps in ContactMessageSent, keeping the seller and apartment data, only
                        // when the state is not already that value, and persists it right away
                        // because this path bypasses the update helpers.
                        if (mutableViewState.value != ContactMessageSent(currentState.sellerData, currentState.apartmentData)) {
                            mutableViewState.update {
                                ContactMessageSent(it.sellerData, it.apartmentData)
                            }
                            savedStateHandle[KEY_VIEW_STATE] = mutableViewState.value
                        }
                        // Runs in its own coroutine so the outer send coroutine can finish.
                        // cancel() inside the collector ends this inner coroutine after the first
                        // favorites value, so exactly one follow-up is chosen. For example, if the
                        // set contains id 42, the survey or sent message follows; if not, the
                        // favorites prompt is sent.
                        viewModelScope.launch {
                            favoritesState.mappedFavorites.collectLatest {
                                if (apartmentId in it) {
                                    showSurveyOrSentMessageInfo()
                                } else {
                                    actionChannel.send(ApartmentDetailsContactFormViewAction.ShowAddToFavoritesPrompt)
                                }
                                cancel()
                            }
                        }
                    } else {
                        showSendFailure()
                    }
                }
            }
            is ValidationError -> {
                // Stores the validator's errors in the form state; showSendFailure only keeps the
                // button ENABLED, as set at the start.
                updateState(mutableViewState) { it.copy(formFieldErrors = validationResult.errors) }
                showSendFailure()
            }
        }
    }

    /**
     * Returns null once the message has been sent, because the state is then no longer a
     * ContactForm.
     */
    fun getFormFieldValues(): ContactFormFieldsValues? {
        val viewStateForm = mutableViewState.value as? ContactForm
        return viewStateForm?.formFieldValues
    }

    private fun showSendFailure() {
        updateState(mutableViewState) { it.copy(sendFormButtonState = LoadingButtonState.ENABLED) }
    }

    /**
     * A signed-out user gets a pending favorite action plus a login wall instead of an immediate
     * add; a signed-in user gets the add followed by the survey or sent-message step.
     */
    fun onAddToFavoritesClicked(apartmentId: Long) {
        viewModelScope.launch(dispatcher) {
            if (!loginStateProvider.isLoggedIn()) {
                favoriteItemActionHandler.setPendingAction(
                    apartmentId,
                    VerticalType.RealEstate,
                    AddingFavoriteSource.ListingDetails,
                )
                actionChannel.send(ApartmentDetailsContactFormViewAction.ShowLoginWall)
            } else {
                favoritesUseCase.addFavorite(apartmentId, AddingFavoriteSource.ListingDetails)
                showSurveyOrSentMessageInfo()
            }
        }
    }

    /**
     * The reducer runs only for ContactForm; any other state passes through unchanged. The
     * resulting value is persisted in both cases.
     */
    private fun updateState(
        flow: MutableStateFlow<ApartmentDetailsContactFormViewState>,
        stateReducer: (ContactForm) -> ApartmentDetailsContactFormViewState,
    ) {
        flow.update {
            when (it) {
                is ContactForm -> stateReducer(it)
                else -> it
            }
        }
        savedStateHandle[KEY_VIEW_STATE] = flow.value
    }

    /**
     * Emits exactly one of the two actions, depending on the resolver's answer for the
     * contact-form survey.
     */
    fun showSurveyOrSentMessageInfo() {
        viewModelScope.launch {
            val showSurvey = showSurveyResolver.shouldShowSurvey(SurveyType.ContactForm)
            if (showSurvey) {
                actionChannel.send(ApartmentDetailsContactFormViewAction.ShowSurveyPrompt)
            } else {
                actionChannel.send(ApartmentDetailsContactFormViewAction.ShowFormSentMessage)
            }
        }
    }

    /**
     * Follows the same pattern as updateState but rewrites only the field errors. Whatever flow is
     * passed, its value is saved under KEY_VIEW_STATE.
     */
    fun updateErrors(
        flow: MutableStateFlow<ApartmentDetailsContactFormViewState>,
        errorReducer: (ContactFormValidationErrors) -> ContactFormValidationErrors,
    ) {
        flow.update {
            when (it) {
                is ContactForm -> it.copy(formFieldErrors = errorReducer(it.formFieldErrors))
                else -> it
            }
        }
        savedStateHandle[KEY_VIEW_STATE] = flow.value
    }

    /**
     * Rewrites only the field values while the state is a ContactForm and persists the result
     * under the same key, so edits survive state restoration.
     */
    fun updateFormValues(
        flow: MutableStateFlow<ApartmentDetailsContactFormViewState>,
        formValuesModifier: (ContactFormFieldsValues) -> ContactFormFieldsValues,
    ) {
        flow.update {
            when (it) {
                is ContactForm -> it.copy(formFieldValues = formValuesModifier(it.formFieldValues))
                else -> it
            }
        }
        savedStateHandle[KEY_VIEW_STATE] = flow.value
    }

    companion object {

        /**
         * The single SavedStateHandle key shared by the initial restore and every persistence
         * write in this class.
         */
        private const val KEY_VIEW_STATE = "viewState"
    }
}
