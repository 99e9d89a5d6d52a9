/*
 * Holds the body of a suspicious-listing report for Gson to serialize, sending the constructor
 * fields under the JSON keys email, topic, message and cardId.
 */
package fi.lordazo.repository.api.model.report

import com.google.gson.annotations.SerializedName

data class ReportSuspiciousListingRequestData(
    @SerializedName("email")
    private val email: String,
    @SerializedName("topic")
    private val problem: SuspiciousListingProblemApiModel,
    @SerializedName("message")
    private val message: String,
    @SerializedName("cardId")
    private val apartmentId: Long
) {
    /**
     * These four fields are set in the class body rather than passed in, so callers cannot choose
     * their values.
     */
    @SerializedName("marketing")
    private var marketing = false

    @SerializedName("feedbackTarget")
    private val feedbackTarget = "feedback-2"

    @SerializedName("mailTarget")
    private val mailTarget = 3

    @SerializedName("type")
    private val type = 2

    companion object
}
