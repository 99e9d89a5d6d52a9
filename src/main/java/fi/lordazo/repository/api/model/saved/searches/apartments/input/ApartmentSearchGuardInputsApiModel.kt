/*
 * Gson-mapped settings of a saved apartment search: a title, whether viewings are emailed, and up
 * to two optional email addresses.
 */
package fi.lordazo.repository.api.model.saved.searches.apartments.input

import com.google.gson.annotations.SerializedName

data class ApartmentSearchGuardInputsApiModel(
    @SerializedName("title") val searchName: String,
    @SerializedName("email_viewings") val notifyViewings: Boolean,
    @SerializedName("email") val primaryEmail: String?,
    @SerializedName("email2") val secondaryEmail: String?,
)
