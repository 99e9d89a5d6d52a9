/*
 * Backs a contact form for an apartment. Each field callback writes the new value into one state
 * flow, clears that field's error, re-checks whether the send button is enabled, and saves the
 * state in the saved-state handle under "viewState". On send, the form is validated. Failures put
 * per-field errors into the state. Success saves name, email and phone as profile data, calls the
 * send use case, and on a successful send reports an analytics event and emits a one-shot
 * navigation action through a channel. contactParams must be set before the seller text is read or
 * a send passes validation.
 */
package fi.lordazo.app.contact.form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fi.lordazo.analytics.events.senders.apartment.contact.ContactFormEventSenderImpl
import fi.lordazo.app.R
import fi.lordazo.app.contact.form.validation.ContactFormValidationErrors
import fi.lordazo.app.contact.form.validation.ContactFormValidationResult
import fi.lordazo.app.contact.form.validation.ContactFormValidator
import fi.lordazo.domain.analytics.event.senders.apartment.contact.ContactFormEventSender
import fi.lordazo.domain.main.apartments.contact.ContactFormFieldsValues
import fi.lordazo.domain.main.profile.ProfileData
import fi.lordazo.domain.model.apartment.contact.ContactParams
import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.repositories.user.UserDataManager
import fi.lordazo.ui.compose.views.button.loading.LoadingButtonState
import fi.lordazo.ui.mapper.toTextValueUiModel
import fi.lordazo.ui.util.text.TextValueUiModel

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ContactFormViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val userDataManager: UserDataManager,
    private val sendContactMessageUseCase: SendContactMessageUseCase,
    contactFormEventSender: ContactFormEventSenderImpl,
    private val contactFormValidator: ContactFormValidator,
) : ViewModel(), ContactFormDataProvider, ContactFormListener {

    /**
     * Exposed as the domain interface, although the constructor takes the concrete implementation.
     */
    val contactFormEventSender: ContactFormEventSender = contactFormEventSender

    /**
     * Restored from the saved-state handle when present, so a recreated view model resumes with
     * its previous fields, errors and button state. Otherwise it starts with empty fields, all
     * four errors null, the button disabled and the initial message shown.
     */
    val viewStateFlow: MutableStateFlow<ContactFormViewState> = MutableStateFlow(
        savedStateHandle.get<ContactFormViewState>("viewState") ?: ContactFormViewState(
            formFieldValues = ContactFormFieldsValues(),
            formFieldErrors = ContactFormValidationErrors(null, null, null, null),
            sendFormButtonState = LoadingButtonState.DISABLED,
            showInitialMessage = true,
            sendCopyToEmail = false,
        ),
    )

    override val viewState: StateFlow<ContactFormViewState> = viewStateFlow.asStateFlow()

    /**
     * A rendezvous channel: each send suspends until the UI receives the action, and receiveAsFlow
     * hands each action to a single collector, so actions are not replayed the way state is.
     */
    val actionChannel: Channel<ContactFormViewAction> = Channel()
    val actions = actionChannel.receiveAsFlow()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var contactParams: ContactParams

    /**
     * Rebuilt on every read from contactParams; a missing address, zip code or city becomes an
     * empty string, so the formatted seller comment never receives null.
     */
    override val textValue: TextValueUiModel
        get() = TextValue(
            R.string.contact_form_initial_seller_comment,
            contactParams.apartmentAddress.orEmpty(),
            contactParams.apartmentZipCode.orEmpty(),
            contactParams.apartmentCity.orEmpty(),
        ).toTextValueUiModel()

    override fun onPhoneNumberChanged(text: String) {
        // Identical text is ignored, so re-delivering the same value neither saves state again nor
        // clears an error the validator set.
        if (viewStateFlow.value.formFieldValues.phoneNumber != text) {
            viewStateFlow.updateFormValues { it.copy(phoneNumber = text) }
            // Editing a field drops its earlier validation error until the next send.
            viewStateFlow.updateFormErrors {
                it.copy(phone = null)
            }
            updateSendButtonState()
        }
    }

    override fun onBackClicked() {
        viewModelScope.launch {
            // Sent from a coroutine because send suspends until the UI receives the action.
            actionChannel.send(ContactFormViewAction.MoveBack)
        }
    }

    override fun onSendClicked() {
        // The button shows loading before validation. The validation-error branch and a failed
        // send later recompute it from isComplete, while a successful send leaves it loading.
        updateViewState {
            it.copy(sendFormButtonState = LoadingButtonState.LOADING)
        }
        // This snapshot is taken before the coroutine starts, so the message is sent with these
        // fields and this copy flag. The profile data below reads the state as it is when the
        // coroutine runs.
        val currentViewState = viewStateFlow.value
        when (val validationResult = contactFormValidator.validate(currentViewState.formFieldValues)) {
            is ContactFormValidationResult.ValidationSuccess -> {
                viewModelScope.launch {
                    updateViewState {
                        it.copy(sendFormButtonState = LoadingButtonState.LOADING)
                    }
                    // The profile is written before the send is attempted, whatever the send's
                    // outcome.
                    userDataManager.saveProfileData(
                        ProfileData(
                            firstName = viewStateFlow.value.formFieldValues.name,
                            email = viewStateFlow.value.formFieldValues.email,
                            phoneNumber = viewStateFlow.value.formFieldValues.phoneNumber,
                        ),
                    )
                    // Only Success is handled specially; SendContactSellerError and Loading fall
                    // into else, which sets the button from the current fields.
                    when (
                        sendContactMessageUseCase.sendContactMessage(
                            apartmentId = contactParams.apartmentId,
                            fields = currentViewState.formFieldValues,
                            copyAll = currentViewState.sendCopyToEmail,
                        )
                    ) {
                        SendContactFormResult.Success -> {
                            contactFormEventSender.trackFormSubmitted(contactParams.apartmentId)
                            // The action is sent in a new coroutine, so this one finishes without
                            // waiting for the UI to collect it.
                            viewModelScope.launch {
                                actionChannel.send(ContactFormViewAction.ShowContactMessageSentScreen)
                            }
                        }

                        else -> updateSendButtonState()
                    }
                }
            }

            is ContactFormValidationResult.ValidationError -> {
                // Replaces the whole error set with the validator's result, then recomputes the
                // button from isComplete.
                updateViewState {
                    it.copy(formFieldErrors = validationResult.errors)
                }
                updateSendButtonState()
            }
        }
    }

    override fun onMessageChanged(text: String) {
        if (viewStateFlow.value.formFieldValues.message != text) {
            viewStateFlow.updateFormValues {
                it.copy(message = text)
            }
            // Any edit of the message hides the initial message; nothing in this class sets the
            // flag back to true.
            updateViewState {
                it.copy(showInitialMessage = false)
            }
            viewStateFlow.updateFormErrors {
                it.copy(message = null)
            }
            updateSendButtonState()
        }
    }

    /**
     * Unlike the text fields, this touches neither errors nor the button; updateViewState still
     * skips unchanged values.
     */
    override fun onConsentChanged(sendCopyToEmail: Boolean) {
        updateViewState {
            it.copy(sendCopyToEmail = sendCopyToEmail)
        }
    }

    override fun onNameChanged(text: String) {
        if (viewStateFlow.value.formFieldValues.name != text) {
            viewStateFlow.updateFormValues {
                it.copy(name = text)
            }
            viewStateFlow.updateFormErrors {
                it.copy(name = null)
            }
            updateSendButtonState()
        }
    }

    override fun onEmailChanged(text: String) {
        if (viewStateFlow.value.formFieldValues.email != text) {
            viewStateFlow.updateFormValues {
                it.copy(email = text)
            }
            viewStateFlow.updateFormErrors {
                it.copy(email = null)
            }
            updateSendButtonState()
        }
    }

    /**
     * The button is ENABLED only when the validator's isComplete accepts the current fields. This
     * replaces any LOADING state, which also ends the loading shown during a send.
     */
    private fun updateSendButtonState() {
        updateViewState {
            it.copy(
                sendFormButtonState = if (contactFormValidator.isComplete(it.formFieldValues)) {
                    LoadingButtonState.ENABLED
                } else {
                    LoadingButtonState.DISABLED
                },
            )
        }
    }

    // Applies the change only if it alters the state, then persists the new state.
    private inline fun updateViewState(
        updateBlock: (ContactFormViewState) -> ContactFormViewState,
    ) {
        // updateBlock runs twice, once on the current value for this data-class equality check and
        // again inside update, so it must have no side effects.
        if (viewStateFlow.value != updateBlock(viewStateFlow.value)) {
            viewStateFlow.update(updateBlock)
            savedStateHandle["viewState"] = viewStateFlow.value
        }
    }

    private fun MutableStateFlow<ContactFormViewState>.updateFormValues(
        updateBlock: (ContactFormFieldsValues) -> ContactFormFieldsValues,
    ) {
        // Unlike updateViewState, these helpers always write and save the state, even when nothing
        // changed; the field callbacks guard with their own equality checks first.
        update { it.copy(formFieldValues = updateBlock(it.formFieldValues)) }
        savedStateHandle["viewState"] = value
    }

    private fun MutableStateFlow<ContactFormViewState>.updateFormErrors(
        updateBlock: (ContactFormValidationErrors) -> ContactFormValidationErrors,
    ) {
        update { it.copy(formFieldErrors = updateBlock(it.formFieldErrors)) }
        savedStateHandle["viewState"] = value
    }
}
