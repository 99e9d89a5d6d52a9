package fi.lordazo.repository.api.model.saved.searches.apartments.input

import com.google.gson.annotations.SerializedName

/**
 * Search guard settings; both email addresses are nullable and may be sent as null.
 */
data class ApartmentSearchGuardInputsApiModel(
    @SerializedName("title") val title: String,
    @SerializedName("email_viewings") val emailViewings: Boolean,
    @SerializedName("email") val email: String?,
    @SerializedName("email2") val secondaryEmail: String?,
)
