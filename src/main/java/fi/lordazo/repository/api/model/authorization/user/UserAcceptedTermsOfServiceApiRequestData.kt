/*
 * Request body that nests a UserAttributeApiRequest, serialised as {"tos_data": {"value": ...}}.
 */
package fi.lordazo.repository.api.model.authorization.user

import com.google.gson.annotations.SerializedName

data class UserAcceptedTermsOfServiceApiRequestData(
    @SerializedName("tos_data")
    private val attribute: UserAttributeApiRequest
)
