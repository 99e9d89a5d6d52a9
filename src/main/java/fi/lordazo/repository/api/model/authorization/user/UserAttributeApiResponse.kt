/*
 * Gson response that pairs an attribute's string value with the string found under "sysname".
 */
package fi.lordazo.repository.api.model.authorization.user

import com.google.gson.annotations.SerializedName

data class UserAttributeApiResponse(
    @SerializedName("value")
    val value: String,

    @SerializedName("sysname")
    val sysName: String
)
