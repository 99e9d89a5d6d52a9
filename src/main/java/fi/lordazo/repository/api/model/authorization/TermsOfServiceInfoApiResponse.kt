/*
 * Gson response whose description comes from "version_desc" and is null when that key is absent.
 */
package fi.lordazo.repository.api.model.authorization

import com.google.gson.annotations.SerializedName

data class TermsOfServiceInfoApiResponse(
    @SerializedName("version_desc")
    val description: String?
)
