/*
 * Gson-serialized pair of an item ID and an integer contact type code.
 */
package fi.lordazo.repository.api.model.apartment.contact

import com.google.gson.annotations.SerializedName

data class AddContactSellerCountRequestData(
    @SerializedName("itemId")
    val itemId: Long,
    @SerializedName("contactType")
    val contactType: Int
)
