/*
 * Gson model of user profile fields, read from lowercase JSON keys.
 */
package fi.lordazo.repository.api.model.authorization.user

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle a missing login name, email, first or last
 * name, or phone.
 */
data class UserProfileApiResponse(
    @SerializedName("loginname")
    val loginName: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("firstname")
    val firstName: String?,

    @SerializedName("lastname")
    val lastName: String?,

    @SerializedName("mobilephone")
    val mobilePhone: String?
)
