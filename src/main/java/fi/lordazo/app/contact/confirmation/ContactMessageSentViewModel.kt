/*
 * Drives the confirmation screen shown after a contact message is sent, optionally with a
 * contact-form survey. The state starts as a loading survey or as plain sent info, depending on
 * the resolver. Survey data, rating, answer id and message text then flow into the Survey state
 * through two update helpers, and each helper also copies the new value into the SavedStateHandle.
 * Navigation goes out as one-off actions over a channel with no buffer. The survey handlers assume
 * the state holds loaded Content, and the casts throw otherwise.
 */
package fi.lordazo.app.contact.confirmation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.app.contact.confirmation.util.ShowSurveyResolver
import fi.lordazo.app.contact.confirmation.util.model.ContactMessageSentViewAction
import fi.lordazo.app.contact.confirmation.util.model.ContactMessageSentViewState
import fi.lordazo.app.survey.util.CreateSurveyAnswerUseCase
import fi.lordazo.app.survey.util.GetSurveyDataUseCase
import fi.lordazo.app.survey.util.SecondSurveyTitleResolver
import fi.lordazo.app.survey.util.SubmitSurveyUseCase
import fi.lordazo.app.survey.util.model.SurveyPart
import fi.lordazo.app.survey.util.model.SurveyState
import fi.lordazo.domain.model.survey.SurveyAnswerState
import fi.lordazo.domain.model.survey.SurveyRate
import fi.lordazo.domain.model.survey.SurveyType
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
@Suppress("TooManyFunctions")
class ContactMessageSentViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    showSurveyResolver: ShowSurveyResolver,
    private val createSurveyAnswerUseCase: CreateSurveyAnswerUseCase,
    private val getSurveyDataUseCase: GetSurveyDataUseCase,
    private val secondSurveyTitleResolver: SecondSurveyTitleResolver,
    private val submitSurveyUseCase: SubmitSurveyUseCase
) : ViewModel(), ContactMessageSentViewListener {

    private val viewState: MutableStateFlow<ContactMessageSentViewState> =
        MutableStateFlow(
            if (showSurveyResolver.shouldShowSurvey(SurveyType.ContactForm)) {
                // The fetch is launched here, during the initializer. Its result later replaces
                // Loading through updateViewState, which casts the current state to Survey.
                fetchSurvey()
                ContactMessageSentViewState.Survey(SurveyState.Loading)
            } else {
                ContactMessageSentViewState.MessageSentInfo
            }
        )
    val state: StateFlow<ContactMessageSentViewState> = viewState.asStateFlow()

    /**
     * With no buffer, each send suspends until a collector of actions receives it, so every send
     * runs in its own viewModelScope coroutine.
     */
    private val actionChannel: Channel<ContactMessageSentViewAction> = Channel()
    val actions: Flow<ContactMessageSentViewAction> = actionChannel.receiveAsFlow()

    private fun fetchSurvey() {
        viewModelScope.launch {
            getSurveyDataUseCase.getSurveyData(SurveyType.ContactForm).let { surveyState ->
                viewState.updateViewState { state ->
                    state.copy(surveyState = surveyState)
                }
            }
        }
    }

    /**
     * Only valid once the survey content has loaded. On any other state, such as Survey(Loading)
     * or MessageSentInfo, the cast throws.
     */
    private val ContactMessageSentViewState.surveyContent: SurveyState.Content
        get() = (this as ContactMessageSentViewState.Survey).surveyState as SurveyState.Content

    override fun onSubmitClicked() {
        submitSurveyUseCase.submitSurvey(
            SurveyType.ContactForm,
            viewState.value.surveyContent,
            SurveyAnswerState.COMPLETE
        ).invokeOnCompletion {
            // invokeOnCompletion fires whether the submit job succeeds, fails or is cancelled, so
            // MoveBack is sent in each case. The callback is not suspending, hence the launch.
            viewModelScope.launch {
                actionChannel.send(ContactMessageSentViewAction.MoveBack)
            }
        }
    }

    override fun onBack() {
        viewModelScope.launch {
            actionChannel.send(ContactMessageSentViewAction.MoveBack)
        }
    }

    private fun MutableStateFlow<ContactMessageSentViewState>.updateSurveyState(
        mapper: (SurveyState.Content) -> SurveyState
    ) {
        update {
            // While the survey is still Loading, this cast throws, so rating or text changes need
            // loaded content.
            val surveyState: SurveyState.Content = (it as ContactMessageSentViewState.Survey).surveyState as SurveyState.Content
            ContactMessageSentViewState.Survey(mapper(surveyState))
        }
        // Keeps the latest view state in the saved state
        savedStateHandle["viewState"] = value
    }

    /**
     * Unlike updateSurveyState, the mapper gets the whole Survey state and may return any view
     * state. It is used when survey data arrives.
     */
    private fun MutableStateFlow<ContactMessageSentViewState>.updateViewState(mapper: (ContactMessageSentViewState.Survey) -> ContactMessageSentViewState) {
        update {
            mapper(it as ContactMessageSentViewState.Survey)
        }
        savedStateHandle["viewState"] = value
    }

    override fun onAnswerChanged(text: String) {
        viewState.updateSurveyState { state ->
            state.copy(message = text)
        }
    }

    override fun onDone() {
        viewModelScope.launch {
            actionChannel.send(ContactMessageSentViewAction.MoveBack)
        }
    }

    override fun onRatingSelected(rate: SurveyRate) {
        // Moves the survey from the rating part to the message part. The title is chosen from the
        // selected rate and the previous content.
        viewState.updateSurveyState { state ->
            state.copy(
                selectedRating = rate,
                surveyPart = SurveyPart.Message(secondSurveyTitleResolver.resolveTitle(rate, state))
            )
        }

        // The answer id is stored before the submit call, so the OPEN submission reads content
        // that already carries it. The COMPLETE state is sent later by onSubmitClicked.
        viewModelScope.launch {
            createSurveyAnswerUseCase
                .createSurveyAnswer(SurveyType.ContactForm)
                .let { surveyAnswerId ->
                    viewState.updateSurveyState { state ->
                        state.copy(answerId = surveyAnswerId)
                    }
                }

            submitSurveyUseCase.submitSurvey(
                SurveyType.ContactForm,
                viewState.value.surveyContent,
                SurveyAnswerState.OPEN
            )
        }
    }
}
