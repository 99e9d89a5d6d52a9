/*
 * Gson request body for email login, in which the email is sent under the "user" key.
 */
package fi.lordazo.repository.api.model.authorization

import com.google.gson.annotations.SerializedName

data class EmailLoginApiRequest(
    @SerializedName("user")
    private val email: String,

    @SerializedName("password")
    private val password: String,

    @SerializedName("type")
    private val type: String = "ot"
)
