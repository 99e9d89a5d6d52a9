/*
 * Sends user feedback by packing the five fields into a FeedbackData body for ApiService. The call
 * runs inside ApiRequestHandler.executeRequest, and whatever that returns becomes the result of
 * sendFeedback.
 */
package fi.lordazo.repository.app.feedback

import fi.lordazo.domain.repository.feedback.FeedbackRepository
import fi.lordazo.repository.api.handler.ApiRequestHandler
import fi.lordazo.repository.api.model.feedback.FeedbackData
import fi.lordazo.repository.api.service.ApiService

class FeedbackRepositoryImpl(
    private val apiService: ApiService,
    private val apiRequestHandler: ApiRequestHandler,
) : FeedbackRepository {

    override suspend fun sendFeedback(
        topic: String,
        firstName: String,
        lastName: String,
        email: String,
        feedback: String,
    ) = apiRequestHandler.executeRequest {
        // The arguments go into the request body unchanged. No trimming or validation happens
        // here.
        apiService.sendFeedback(
            FeedbackData(
                topic = topic,
                firstName = firstName,
                lastName = lastName,
                email = email,
                feedback = feedback,
            )
        )
    }
}
