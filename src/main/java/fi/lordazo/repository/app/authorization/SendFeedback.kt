/*
 * Hands the feedback data to ApiService.sendFeedback; failures are not caught here.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.model.feedback.FeedbackData
import fi.lordazo.repository.api.service.ApiService

internal suspend fun sendFeedback(apiService: ApiService, feedback: FeedbackData) {
    apiService.sendFeedback(feedback)
}
