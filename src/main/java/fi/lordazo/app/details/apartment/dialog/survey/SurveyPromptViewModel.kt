/*
 * Keeps the survey prompt's state in a StateFlow, loads survey data once, and turns listener
 * callbacks into state changes and submissions. Every state change is also written to the
 * SavedStateHandle under "viewState". sourceData must be set before fetchSurvey, a rating, or a
 * submit click, because those dereference it with !!. Handlers that edit the survey cast the state
 * to Content, so they must only run after loading has produced Content. Dismiss requests go
 * through a channel that the UI collects via viewActionsFlow.
 */
package fi.lordazo.app.details.apartment.dialog.survey

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.app.contact.confirmation.util.ShowSurveyResolver
import fi.lordazo.app.details.apartment.dialog.survey.model.SurveyPromptViewAction
import fi.lordazo.app.survey.util.CreateSurveyAnswerUseCase
import fi.lordazo.app.survey.util.GetSurveyDataUseCase
import fi.lordazo.app.survey.util.SecondSurveyTitleResolver
import fi.lordazo.app.survey.util.SubmitSurveyUseCase
import fi.lordazo.app.survey.util.model.SurveyPart
import fi.lordazo.app.survey.util.model.SurveyState
import fi.lordazo.domain.model.survey.SurveyAnswerState
import fi.lordazo.domain.model.survey.SurveyDisplaySourceData
import fi.lordazo.domain.model.survey.SurveyRate
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SurveyPromptViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val showSurveyResolver: ShowSurveyResolver,
    private val createSurveyAnswer: CreateSurveyAnswerUseCase,
    private val getSurveyData: GetSurveyDataUseCase,
    private val secondSurveyTitle: SecondSurveyTitleResolver,
    private val submitSurvey: SubmitSurveyUseCase
) : ViewModel(), SurveyPromptListener {
    private val stateFlow = MutableStateFlow<SurveyState>(SurveyState.Initial)
    val viewState: StateFlow<SurveyState> = stateFlow.asStateFlow()

    var sourceData: SurveyDisplaySourceData? = null

    /**
     * A rendezvous channel: send suspends until a collector receives, so each send runs in a
     * launched coroutine rather than blocking the caller.
     */
    private val viewActions: Channel<SurveyPromptViewAction> = Channel()
    val viewActionsFlow = viewActions.receiveAsFlow()

    var promptShown = false

    override fun onSurveyShown() {
        if (!promptShown) promptShown = true
    }

    override fun onSubmitClicked() {
        submitSurvey.submitSurvey(
            surveyType = sourceData!!.getSurveyType(),
            surveyState = viewState.value as SurveyState.Content,
            answerState = SurveyAnswerState.COMPLETE
        ).invokeOnCompletion {
            // invokeOnCompletion runs whether the submission completes normally, fails or is
            // cancelled, so the dialog is dismissed in every case.
            viewModelScope.launch { viewActions.send(SurveyPromptViewAction.Dismiss) }
        }
    }

    override fun onCloseClicked() {
        viewModelScope.launch { viewActions.send(SurveyPromptViewAction.Dismiss) }
    }

    fun fetchSurvey() {
        // Only the Initial state starts a load; calls made while Loading or after Content is set
        // do nothing.
        if (stateFlow.value == SurveyState.Initial) {
            viewModelScope.launch {
                if (stateFlow.value != SurveyState.Loading) {
                    stateFlow.update { SurveyState.Loading }
                    savedState["viewState"] = stateFlow.value
                }
                // The state is only replaced and saved when the fetched data differs
                val data = getSurveyData.getSurveyData(sourceData!!.getSurveyType())
                if (stateFlow.value != data) {
                    stateFlow.update { data }
                    savedState["viewState"] = stateFlow.value
                }
            }
        }
    }

    /**
     * Applies function to the current Content and saves the result. For example,
     * onAnswerChanged("ok") replaces only message, and the new state is saved. If the state is not
     * Content, the cast throws and nothing is saved.
     */
    fun updateState(
        flow: MutableStateFlow<SurveyState>,
        function: (SurveyState.Content) -> SurveyState
    ) {
        flow.update {
            function(it as SurveyState.Content)
        }
        savedState["viewState"] = flow.value
    }

    override fun onAnswerChanged(text: String) {
        updateState(stateFlow) { current ->
            current.copy(message = text)
        }
    }

    override fun onRatingSelected(rate: SurveyRate) {
        // The rating leads to its follow-up question.
        updateState(stateFlow) { current ->
            current.copy(
                selectedRating = rate,
                surveyPart = SurveyPart.Message(secondSurveyTitle.resolveTitle(rate, current))
            )
        }

        viewModelScope.launch {
            // When no id comes back, the answer id stays unset and no OPEN submission is made.
            val id = createSurveyAnswer.createSurveyAnswer(sourceData!!.getSurveyType())
            if (id != null) {
                updateState(stateFlow) { current ->
                    current.copy(answerId = id)
                }
                // viewState.value is read after the answerId update, so this submission carries
                // the new id, the selected rating and the message part.
                submitSurvey.submitSurvey(
                    surveyType = sourceData!!.getSurveyType(),
                    surveyState = viewState.value as SurveyState.Content,
                    answerState = SurveyAnswerState.OPEN
                )
            }
        }
    }
}
