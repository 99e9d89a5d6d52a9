/*
 * Shows the contact person and company details for an apartment, taken from ContactParams passed
 * as an intent extra. onCreate reads the params, inflates the layout, sends an email-contact
 * tracking event through the view model, then fills text and images and binds three containers as
 * action buttons. Each button is enabled only when the data behind it exists. A contact-form
 * launcher is registered up front, and an OK result from that screen finishes this one with OK as
 * well. Snackbars go into a container from the binding.
 */
package fi.lordazo.app.contact

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.children
import dagger.hilt.android.AndroidEntryPoint
import eu.zalnemex.androidutils.extensions.getColorRes
import eu.zalnemex.androidutils.extensions.nullToEmpty
import eu.zalnemex.androidutils.extensions.setTextColorRes
import eu.zalnemex.androidutils.extensions.setTextOrHide
import fi.lordazo.R
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.loadImage
import fi.lordazo.base.extensions.loadImageWithFallback
import fi.lordazo.base.ui.snackbar.HasSnackbarPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarInViewGroupPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarPlacement
import fi.lordazo.databinding.ActivityContactBinding
import fi.lordazo.domain.model.apartment.contact.ContactParams
import fi.lordazo.domain.model.apartment.params.SearchType

@AndroidEntryPoint(BaseActivity::class)
internal class ContactActivity : Hilt_ContactActivity(), HasSnackbarPlacement {

    /**
     * Set in onCreate before anything else reads it; the snackbar placement getter reads it on
     * every call, so a snackbar shown before onCreate would throw.
     */
    private lateinit var binding: ActivityContactBinding
    val viewModel by viewModels<ContactViewModel>()
    /**
     * Assigned once in onCreate from the intent extra; a missing or wrong-typed extra throws there
     * through the non-null assertion.
     */
    lateinit var params: ContactParams

    /**
     * Registered as a property initializer so it exists before the activity is started, which the
     * Activity Result API requires.
     */
    val contactFormLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onContactFormResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openScreen()

        // Above TIRAMISU the typed overload is used; otherwise the untyped extra is cast with as?,
        // so a wrong type becomes null and then fails the assertion.
        params = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra_params", ContactParams::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("extra_params") as? ContactParams
        }!!
        binding = ActivityContactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.eventSender.trackEmailContact(apartmentId = params.apartmentId)

        with(binding) {
            toolbar.setupGoBackButton(ContactActivityAction(this@ContactActivity, 0))
            contactNameTextView.setTextOrHide(params.contactName)
            contactTitleTextView.setTextOrHide(params.contactTitle)
            contactNumberTextView.setTextOrHide(params.contactPhoneNumber)
            companyNameTextView.setTextOrHide(params.companyName)
            // Lines are joined as street, newline, then zip and city separated by a space, so
            // parts "A", "Z" and "C" give "A\nZ C".
            val address = params.companyAddress.nullToEmpty() + '\n' + params.companyZipCode.nullToEmpty() + ' ' + params.companyCity.nullToEmpty()
            companyAddressTextView.setTextOrHide(address)
            // A null or empty photo URL leaves the image view untouched, with no fallback, unlike
            // the logo below.
            params.contactProfilePhotoUrl?.let {
                if (it.isNotEmpty()) {
                    contactImageView.loadImage(it, null, null)
                }
            }
            companyLogoImageView.loadImageWithFallback(params.companyLogoUrl, centerCrop = false, fallbackRes = android.R.color.transparent)
            val hasCallCapability = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
            // Needs both a non-empty phone number and a device with telephony; a tablet without
            // telephony gets a disabled call button even when a number is present.
            val shouldEnableCallButton = params.contactPhoneNumber.isNullOrEmpty().not() && hasCallCapability
            callButtonContainer.bindActionButton(enabled = shouldEnableCallButton, action = ContactActivityAction(this@ContactActivity, 1))
            sendMessageButtonContainer.bindActionButton(enabled = params.contactForm, action = ContactActivityAction(this@ContactActivity, 2))
            // Only SearchType.Rent gets the rent title; every other search type, including any
            // added later, gets the sale title.
            submitApplicationTextView.setText(
                when (viewModel.searchParamsState.currentParams().searchType) {
                    SearchType.Rent -> R.string.apartmentDetail_submitApplicationRentTitleButton
                    else -> R.string.apartmentDetail_submitApplicationSaleTitleButton
                }
            )
            submitApplicationButtonContainer.bindActionButton(enabled = params.externalUrl.isNullOrEmpty().not(), action = ContactActivityAction(this@ContactActivity, 3))
        }
    }

    // A successfully sent contact form closes this screen with the same result.
    private fun onContactFormResult(result: ActivityResult) {
        // Any other result code, such as a cancel, keeps this screen open.
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override val placement: SnackbarPlacement
        get() = SnackbarInViewGroupPlacement(binding.snackbarContainer)

    companion object {
        const val contactFormRequestCode = 1

        // Disabled buttons get no click handler and a muted look.
        private fun LinearLayout.bindActionButton(enabled: Boolean, action: ContactActivityAction) {
            if (enabled) {
                setOnClickListener { action() }
            } else {
                foreground = null
                for (element in children) {
                    if (element is TextView) {
                        element.setTextColorRes(R.color.colorSecondaryVariant)
                    }

                    if (element is ImageView) {
                        element.backgroundTintList = ColorStateList.valueOf(element.context.getColorRes(R.color.colorSecondaryVariant))
                    }
                }
            }
        }
    }
}
