/*
 * Backs a screen for reporting a suspicious listing. It keeps the report form and the send button
 * state in one StateFlow, copies each change into the SavedStateHandle, and emits one-off
 * navigation and error actions through a channel. Field edits from the view listener pass through
 * updateState, which writes the form and then recomputes whether sending is allowed. onSendClick
 * sets the button to LOADING, passes the current fields to the use case, and then either closes
 * the screen or shows an error and restores the button from the form.
 */
package fi.lordazo.app.report

import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.app.authorization.validators.email.EmailValidationError
import fi.lordazo.app.report.util.ReportSuspiciousListingFormValidator
import fi.lordazo.app.report.util.ReportSuspiciousListingUseCase
import fi.lordazo.app.report.util.model.ReportSuspiciousListingFormState
import fi.lordazo.app.report.util.model.ReportSuspiciousListingViewAction
import fi.lordazo.app.report.util.model.ReportSuspiciousListingViewState
import fi.lordazo.app.report.util.model.SuspiciousListingProblemPresentationModel
import fi.lordazo.domain.model.report.listing.SuspiciousListingProblem
import fi.lordazo.domain.result.CompletableDataResult
import fi.lordazo.repositories.user.UserDataManager
import fi.lordazo.ui.compose.views.button.loading.LoadingButtonState
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class ReportSuspiciousListingViewModel @Inject constructor(
	val savedStateHandle: SavedStateHandle,
	private val formValidator: ReportSuspiciousListingFormValidator,
	private val useCase: ReportSuspiciousListingUseCase,
	private val userDataManager: UserDataManager
) : ViewModel(), ReportSuspiciousListingViewListener {

	/**
	 * The single source of truth for the screen. It starts with an empty form and a disabled
	 * button, and the helpers below write it only through updateAndSave so the saved copy stays in
	 * step.
	 */
	val mutableViewState: MutableStateFlow<ReportSuspiciousListingViewState> =
		MutableStateFlow(
			ReportSuspiciousListingViewState(
				formState = ReportSuspiciousListingFormState(
					selectedProblem = null,
					email = "",
					message = ""
				),
				sendButtonState = LoadingButtonState.DISABLED,
				apartmentId = null
			)
		)
	val viewState = mutableViewState.asStateFlow()

	/**
	 * With a rendezvous channel, each send suspends until a collector of actions takes the value,
	 * so every send here runs in its own coroutine.
	 */
	private val actionChannel = Channel<ReportSuspiciousListingViewAction>(Channel.RENDEZVOUS)
	val actions = actionChannel.receiveAsFlow()

	init {
		viewModelScope.launch {
			val userProfile = userDataManager.getProfile()

			// Prefills the email only when a profile with an email exists. Going through
			// updateState also re-checks the button, so a valid stored email plus a chosen problem
			// and message can enable it.
			userProfile?.email?.let { email ->
				mutableViewState.updateState { copy(email = email) }
			}
		}
	}

	override fun onEmailChanged(text: String) =
		mutableViewState.updateState {
			copy(email = text)
		}

	override fun onMessageChanged(text: String) =
		mutableViewState.updateState {
			copy(message = text)
		}

	override fun onProblemSelected(item: SuspiciousListingProblemPresentationModel) =
		mutableViewState.updateState {
			copy(selectedProblem = item)
		}

	override fun onBackClick() {
		viewModelScope.launch {
			actionChannel.send(ReportSuspiciousListingViewAction.MoveBack)
		}
	}

	override fun onSendClick() {
		viewModelScope.launch {
			// Setting LOADING before the request also stops updateState from recomputing the
			// button while the report is being sent.
			mutableViewState.setLoading()

			val viewStateValue = mutableViewState.value
			val apartmentId = viewStateValue.apartmentId!!

			val formState = viewStateValue.formState
			// Maps the UI choice one to one onto the domain problem. An enabled button requires a
			// selected problem.
			val problem = when (formState.selectedProblem!!) {
				SuspiciousListingProblemPresentationModel.NOT_AVAILABLE -> SuspiciousListingProblem.NOT_AVAILABLE
				SuspiciousListingProblemPresentationModel.SCAM -> SuspiciousListingProblem.SCAM
				SuspiciousListingProblemPresentationModel.DISCRIMINATORY_OR_OFFENSIVE -> SuspiciousListingProblem.DISCRIMINATORY_OR_OFFENSIVE
				SuspiciousListingProblemPresentationModel.OTHER -> SuspiciousListingProblem.OTHER
			}
			val email = formState.email
			val message = formState.message

			val result =
				useCase.reportSuspiciousListing(apartmentId, problem, message = message, email = email)

			when (result) {
				CompletableDataResult.Success -> {
					// Launched separately so the rendezvous send does not hold up this coroutine.
					viewModelScope.launch {
						actionChannel.send(ReportSuspiciousListingViewAction.CloseScreen)
					}
				}
				is CompletableDataResult.Failure -> {
					viewModelScope.launch {
						actionChannel.send(ReportSuspiciousListingViewAction.ShowErrorMessage)
					}

					// Replaces LOADING with ENABLED or DISABLED from the current fields, so the
					// user can edit and send again.
					mutableViewState.updateSubmitButtonState()
				}
			}
		}
	}

	private fun MutableStateFlow<ReportSuspiciousListingViewState>.updateState(
		update: ReportSuspiciousListingFormState.() -> ReportSuspiciousListingFormState
	) {
		updateAndSave {
			copy(formState = formState.update())
		}
		// Recomputed after every form edit so the button matches the current fields, except while
		// a report is being sent.
		if (value.sendButtonState != LoadingButtonState.LOADING) updateSubmitButtonState()
	}

	private fun MutableStateFlow<ReportSuspiciousListingViewState>.updateSubmitButtonState() {
		val formState = value.formState
		val isSubmitEnabled = if (formState.selectedProblem != null) {
			val emailError: EmailValidationError? = when {
				formState.email.contains("+") -> EmailValidationError.CONTAINS_PLUS_SIGN
				!Patterns.EMAIL_ADDRESS.matcher(formState.email).matches() -> EmailValidationError.INCORRECT_FORMAT
				else -> null
			}
			emailError == null && formState.message.isNotBlank()
		} else {
			false
		}

		updateAndSave {
			copy(
				sendButtonState = if (isSubmitEnabled) {
					LoadingButtonState.ENABLED
				} else {
					LoadingButtonState.DISABLED
				}
			)
		}
	}

	private fun MutableStateFlow<ReportSuspiciousListingViewState>.setLoading() =
		updateAndSave {
			copy(sendButtonState = LoadingButtonState.LOADING)
		}

	// Applies the update and stores the result in the saved state, only when the state changes.
	private inline fun MutableStateFlow<ReportSuspiciousListingViewState>.updateAndSave(
		update: ReportSuspiciousListingViewState.() -> ReportSuspiciousListingViewState,
	) {
		// The update lambda runs once for this comparison and again inside update, so it must have
		// no side effects. An unchanged state skips both the write and the save.
		if (value != value.update()) {
			update { it.update() }
			val state = value
			// Stores the full view state under the "viewState" key after every change that was
			// applied.
			savedStateHandle["viewState"] = state
		}
	}
}
