package fi.lordazo.domain.repository.feedback

/**
 * Feedback repository
 */
interface FeedbackRepository {

    /**
     * Sends feedback
     * @param deviceModel - The device model
     * @param deviceOS - The device OS version
     * @param appVersion - The version of the APP
     * @param customerContact - Either a phone number or email
     * @param freetextMessage - The freetext message
     */
    suspend fun sendFeedback(
        deviceModel: String,
        deviceOS: String,
        appVersion: String,
        customerContact: String,
        freetextMessage: String
    ): Any

}
