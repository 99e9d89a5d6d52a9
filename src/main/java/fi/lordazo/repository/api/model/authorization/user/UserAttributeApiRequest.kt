/*
 * Request body holding one Long, serialised as {"value": ...}.
 */
package fi.lordazo.repository.api.model.authorization.user

import com.google.gson.annotations.SerializedName

data class UserAttributeApiRequest(
    @SerializedName("value")
    private val value: Long
)
