/*
 * Gson-serialized message about one item: name, phone, email and message text may each be null,
 * while itemId and sendCopy are always set.
 */
package fi.lordazo.repository.api.model.apartment.contact

import com.google.gson.annotations.SerializedName

data class ContactSellerRequestData(
    @SerializedName("itemId")
    val itemId: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("sendCopy")
    val sendCopy: Boolean
)
