/*
 * Holds the result of a username check as nine separate flags. Gson reads each flag from its own
 * snake_case JSON key through @SerializedName.
 */
package fi.lordazo.repository.api.model.authorization.user

import com.google.gson.annotations.SerializedName

/**
 * Each flag is a nullable Boolean that defaults to null, so a key missing from the response stays
 * null rather than false.
 */
data class UsernameCheckResponse(
	@SerializedName("missing_email") var missingEmail: Boolean? = null,
	@SerializedName("username_not_email") var usernameNotEmail: Boolean? = null,
	@SerializedName("private_email") var privateEmail: Boolean? = null,
	@SerializedName("username_email_mismatch") var usernameEmailMismatch: Boolean? = null,
	@SerializedName("email_not_unique") var emailNotUnique: Boolean? = null,
	@SerializedName("email_not_valid") var emailNotValid: Boolean? = null,
	@SerializedName("username_email_of_another") var usernameEmailOfAnother: Boolean? = null,
	@SerializedName("plus_in_email") var plusInEmail: Boolean? = null,
	@SerializedName("username_not_valid") var usernameNotValid: Boolean? = null
)
