/*
 * Handles the contact form's result. It acts only on RESULT_OK, and only if the rate dialog
 * manager allows the contact-seller trigger; in that case it sends ShowRateDialog to the global
 * actions handler.
 */
package fi.lordazo.app.details.apartment

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import fi.lordazo.base.rate.RateDialogManager
import fi.lordazo.domain.actions.GlobalAction

internal class ContactFormResultCallback(private val receiver: ApartmentDetailsActivity) :
    (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        onContactFormResult(result)
    }

    private fun onContactFormResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            if (receiver.rateDialogManager.shouldShow(RateDialogManager.Trigger.CONTACT_SELLER)) {
                // The send runs in the activity's lifecycle scope, so it is cancelled along with
                // that scope; a null handler skips it.
                receiver.lifecycleScope.launch {
                    receiver.globalActionsHandler?.send(GlobalAction.ShowRateDialog)
                }
            }
        }
    }
}
