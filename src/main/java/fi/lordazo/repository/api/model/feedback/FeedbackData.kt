/*
 * Builds the feedback body serialized as JSON. firstName and lastName use the keys "firstname" and
 * "lastname".
 */
package fi.lordazo.repository.api.model.feedback

import com.google.gson.annotations.SerializedName

/**
 * service defaults to "app" when a caller leaves it out.
 */
data class FeedbackData(
	@SerializedName("topic") val topic: String,
	@SerializedName("firstname") val firstName: String,
	@SerializedName("lastname") val lastName: String,
	@SerializedName("email") val email: String,
	@SerializedName("feedback") val feedback: String,
	@SerializedName("service") val service: String = "app"
)
