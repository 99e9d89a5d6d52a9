/*
 * Turns an integer action code into one navigation step on the contact screen, run when the
 * instance is invoked as a zero-argument function. Every branch reads its inputs from the given
 * activity: its params, view model and contact form launcher. These must be ready before invoke is
 * called.
 */
package fi.lordazo.app.contact

import android.content.Intent
import android.net.Uri
import fi.lordazo.app.contact.form.ContactFormActivity
import fi.lordazo.base.activity.ActivityStarter
import fi.lordazo.domain.model.apartment.contact.AddContactSellerContactType

internal class ContactActivityAction(
    val activity: ContactActivity,
    val action: Int,
) : () -> Unit {
    override fun invoke() {
        // 0 navigates back, 1 dials the seller, 2 opens the contact form, any other value opens the external link
        when (action) {
            2 -> {
                ContactFormActivity.start(
                    context = activity,
                    activityLauncher = activity.contactFormLauncher,
                    params = activity.params
                )
            }
            1 -> {
                // The number is force-unwrapped before the count and the event, so a null number
                // throws and neither is recorded.
                val phoneNumber = activity.params.contactPhoneNumber!!
                activity.viewModel.run {
                    increaseContactSellerCount(
                        apartmentId = activity.params.apartmentId,
                        contactSellerType = AddContactSellerContactType.PHONE
                    )
                    eventSender.sendPhoneCallEvent(
                        activity.params.apartmentId
                    )
                }
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call itself.
                activity.startActivity(
                    Intent(
                        Intent.ACTION_DIAL
                    ).apply {
                        data = Uri.parse(
                            "tel:$phoneNumber"
                        )
                    }
                )
            }
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                activity.viewModel.eventSender.sendExternalLinkEvent(
                    activity.params.apartmentId
                )
                // externalUrl is force-unwrapped only after the external link event is sent, so a
                // null URL throws after that event was already recorded.
                ActivityStarter.openUrl(
                    activity = activity,
                    url = activity.params.externalUrl!!
                )
            }
        }
    }
}
