package fi.lordazo.repository.app.feedback

import fi.lordazo.domain.repository.feedback.FeedbackRepository
import fi.lordazo.repository.api.handler.ApiRequestHandler
import fi.lordazo.repository.api.model.feedback.FeedbackData
import fi.lordazo.repository.api.service.ApiService

class FeedbackRepositoryImpl(
    private val apiService: ApiService,
    private val apiRequestHandler: ApiRequestHandler,
) : FeedbackRepository {

    /**
     * Sends the five values unchanged as one FeedbackData body, and returns whatever
     * apiRequestHandler.executeRequest returns for that call.
     */
    override suspend fun sendFeedback(
        environment: String,
        feedbackType: String,
        appVersion: String,
        userId: String,
        feedback: String,
    ) = apiRequestHandler.executeRequest {
        apiService.sendFeedback(
            FeedbackData(
                environment = environment,
                feedbackType = feedbackType,
                appVersion = appVersion,
                userId = userId,
                feedback = feedback,
            )
        )
    }
}
