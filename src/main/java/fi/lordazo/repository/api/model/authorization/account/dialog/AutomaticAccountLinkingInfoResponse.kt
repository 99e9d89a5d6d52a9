/*
 * Gson response with two flags: "wasAccountLinked" says whether an account was linked
 * automatically, and "wasPopupShown" says whether the dialog was already shown.
 */
package fi.lordazo.repository.api.model.authorization.account.dialog

import com.google.gson.annotations.SerializedName

data class AutomaticAccountLinkingInfoResponse(
    @SerializedName("wasAccountLinked")
    val automaticallyLinkedAccount: Boolean,

    @SerializedName("wasPopupShown")
    val dialogShown: Boolean
)
