/*
 * Gson model of a user returned by authorization calls. Other code can read token and profile as
 * properties, but id, user and usernameCheckResponse are private.
 */
package fi.lordazo.repository.api.model.authorization.user

import com.google.gson.annotations.SerializedName

data class UserApiModel(
    @SerializedName("id")
    private val id: String,

    @SerializedName("user")
    private val user: String,

    @SerializedName("token")
    val token: String,

    @SerializedName("profile")
    val profile: UserProfileApiResponse?,

    @SerializedName("username_check")
    private val usernameCheckResponse: UsernameCheckResponse?
)
