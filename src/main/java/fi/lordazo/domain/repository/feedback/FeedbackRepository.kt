package fi.lordazo.domain.repository.feedback

import fi.lordazo.domain.result.CompletableDataResult

/**
 * Feedback repository
 */
interface FeedbackRepository {

    /**
     * Sends feedback
     * @param topic - The chosen topic
     * @param firstName - The sender's first name
     * @param lastName - The sender's last name
     * @param email - The sender's email
     * @param feedback - The freetext message
     */
    suspend fun sendFeedback(
        topic: String,
        firstName: String,
        lastName: String,
        email: String,
        feedback: String
    ): CompletableDataResult

}
