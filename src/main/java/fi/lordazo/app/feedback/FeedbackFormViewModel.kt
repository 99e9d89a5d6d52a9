/*
 * Keeps the feedback form in one StateFlow and writes each change to SavedStateHandle, so the form
 * outlives process death. Field callbacks pass through updateForm, which edits one value, clears
 * that field's error and recomputes the send button. onSendButtonClicked validates the captured
 * values and sends them in viewModelScope. Navigation and error messages go through
 * viewActionState, which is not saved.
 */
package fi.lordazo.app.feedback

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.app.feedback.util.FeedbackFormValidator
import fi.lordazo.app.feedback.util.model.FeedbackFormErrors
import fi.lordazo.app.feedback.util.model.FeedbackFormValidationResult
import fi.lordazo.app.feedback.util.model.FeedbackFormValues
import fi.lordazo.app.feedback.util.model.FeedbackFormViewAction
import fi.lordazo.app.feedback.util.model.FeedbackFormViewState
import fi.lordazo.app.feedback.util.model.FeedbackTopic
import fi.lordazo.domain.result.CompletableDataResult
import fi.lordazo.ui.compose.views.button.loading.LoadingButtonState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FeedbackFormViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val validator: FeedbackFormValidator,
    private val sendFeedbackFormUseCase: SendFeedbackFormUseCase,
) : ViewModel(), FeedbackFormViewListener {

    /**
     * Restored from the saved state under "viewState"; a new form is empty, with the send button
     * disabled until a topic is chosen.
     */
    private val mutableViewState = MutableStateFlow(
        savedStateHandle.get<FeedbackFormViewState>(KEY_VIEW_STATE)?.let {
            // No send survives the process, so a restored loading button is enabled again.
            if (it.sendButtonState == LoadingButtonState.LOADING) it.copy(sendButtonState = LoadingButtonState.ENABLED) else it
        } ?: FeedbackFormViewState(
            formValues = FeedbackFormValues(),
            formErrors = FeedbackFormValidator.NO_ERRORS,
            sendButtonState = LoadingButtonState.DISABLED
        )
    )
    /**
     * Read-only view of the state; every write goes through updateState, so the saved copy never
     * lags.
     */
    val viewState: StateFlow<FeedbackFormViewState> = mutableViewState.asStateFlow()

    /**
     * The pending one-off action. The view handles it on composition and sets it back to null.
     */
    val viewActionState: MutableState<FeedbackFormViewAction?> = mutableStateOf(null)

    /**
     * Each callback changes one field and clears only that field's error, leaving other errors
     * shown.
     */
    override fun onFeedbackTopicChanged(topic: FeedbackTopic) =
        updateForm({ it.copy(selectedTopic = topic) }) { it.copy(topicErrorStringRes = null) }

    override fun onFirstNameTextChanged(text: String) =
        updateForm({ it.copy(firstName = text) }) { it.copy(firstNameErrorStringRes = null) }

    override fun onLastNameTextChanged(text: String) =
        updateForm({ it.copy(lastName = text) }) { it.copy(lastNameErrorStringRes = null) }

    override fun onEmailTextChanged(text: String) =
        updateForm({ it.copy(email = text) }) { it.copy(emailErrorStringRes = null) }

    override fun onMessageTextChanged(text: String) =
        updateForm({ it.copy(message = text) }) { it.copy(messageErrorStringRes = null) }

    /**
     * Back from the action bar is left to the view as a one-off action.
     */
    fun onActionBarBackPressed() {
        viewActionState.value = FeedbackFormViewAction.MoveBack
    }

    /**
     * Validates the form first; only a valid form is sent. The button shows loading while the
     * feedback is on its way and is enabled again after a failure.
     */
    fun onSendButtonClicked(buildInformation: String) {
        // Captured once, so edits made while the send runs do not change what is sent.
        val formValues = mutableViewState.value.formValues
        // A failed check replaces all errors at once and leaves the button state as it was.
        when (val result = validator.validate(formValues)) {
            is FeedbackFormValidationResult.ValidationFailure ->
                updateState { it.copy(formErrors = result.errors) }

            FeedbackFormValidationResult.ValidationSuccess -> viewModelScope.launch {
                updateState { it.copy(sendButtonState = LoadingButtonState.LOADING) }
                // The use case receives the captured values and the caller's build information
                // unchanged.
                when (sendFeedbackFormUseCase.sendFeedback(formValues, buildInformation)) {
                    // Success leaves the button in LOADING; only a failure enables it again.
                    CompletableDataResult.Success ->
                        viewActionState.value = FeedbackFormViewAction.ShowSuccessView

                    is CompletableDataResult.Failure -> {
                        updateState { it.copy(sendButtonState = LoadingButtonState.ENABLED) }
                        // The error action is posted after the button is re-enabled, so the user
                        // can retry at once.
                        viewActionState.value = FeedbackFormViewAction.ShowSendingError
                    }
                }
            }
        }
    }

    // A change clears that field's error; the button is enabled once a topic is chosen.
    private fun updateForm(
        valuesUpdate: (FeedbackFormValues) -> FeedbackFormValues,
        errorsUpdate: (FeedbackFormErrors) -> FeedbackFormErrors,
    ) = updateState {
        val formValues = valuesUpdate(it.formValues)
        // Errors change only through the given function; editing a value never runs validation
        // here.
        it.copy(
            formValues = formValues,
            formErrors = errorsUpdate(it.formErrors),
            sendButtonState = when {
                // Typing during a send never leaves LOADING; otherwise the topic alone decides,
                // e.g. text with no topic gives DISABLED and choosing BUG gives ENABLED.
                it.sendButtonState == LoadingButtonState.LOADING -> LoadingButtonState.LOADING
                formValues.selectedTopic != null -> LoadingButtonState.ENABLED
                else -> LoadingButtonState.DISABLED
            }
        )
    }

    private fun updateState(update: (FeedbackFormViewState) -> FeedbackFormViewState) {
        // The saved copy is read back after the update, so it is exactly what collectors see.
        mutableViewState.update(update)
        savedStateHandle[KEY_VIEW_STATE] = mutableViewState.value
    }

    companion object {
        /**
         * Renaming this key loses any state saved under the old one.
         */
        private const val KEY_VIEW_STATE = "viewState"
    }
}
