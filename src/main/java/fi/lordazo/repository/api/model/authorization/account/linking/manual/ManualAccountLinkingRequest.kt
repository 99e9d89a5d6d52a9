/*
 * Request body that carries the manual account-linking token under "token".
 */
package fi.lordazo.repository.api.model.authorization.account.linking.manual

import com.google.gson.annotations.SerializedName

data class ManualAccountLinkingRequest(
    @SerializedName("token")
    private val token: String
)
