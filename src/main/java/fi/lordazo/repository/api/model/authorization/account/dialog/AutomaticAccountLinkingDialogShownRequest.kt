/*
 * Request body that reports the automatic account-linking dialog as shown, sent as
 * "wasPopupShown".
 */
package fi.lordazo.repository.api.model.authorization.account.dialog

import com.google.gson.annotations.SerializedName

data class AutomaticAccountLinkingDialogShownRequest(
    @SerializedName("wasPopupShown")
    private val dialogShown: Boolean = true
)
