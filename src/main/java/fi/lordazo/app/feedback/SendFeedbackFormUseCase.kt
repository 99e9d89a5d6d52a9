package fi.lordazo.app.feedback

import fi.lordazo.app.feedback.util.model.FeedbackFormValues
import fi.lordazo.domain.repository.feedback.FeedbackRepository
import fi.lordazo.domain.result.CompletableDataResult
import javax.inject.Inject

class SendFeedbackFormUseCase @Inject constructor(
    private val repository: FeedbackRepository
) {

    /**
     * The topic must be chosen. The build information is sent after the message, as the form
     * tells the user.
     */
    suspend fun sendFeedback(values: FeedbackFormValues, buildInformation: String): CompletableDataResult =
        repository.sendFeedback(
            topic = values.selectedTopic!!.name,
            firstName = values.firstName,
            lastName = values.lastName,
            email = values.email,
            feedback = values.message + "\n\n" + buildInformation
        )
}
