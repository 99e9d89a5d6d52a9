/*
 * Hosts the contact form screen. It reads ContactParams from the intent extra that start puts
 * there, hands them to the view model, prefills name, email and phone from the user profile, and
 * renders ContactFormView with the view model as both data provider and listener. Actions from the
 * view model drive navigation. The sent action opens the confirmation screen through a result
 * launcher, and when that screen returns this form finishes with RESULT_OK. MoveBack goes through
 * the back dispatcher. The "extra_params" key must match between start and onCreate, and a missing
 * extra throws at the non-null assertion.
 */
package fi.lordazo.app.contact.form

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.zalnemex.androidutils.extensions.nullToEmpty
import fi.lordazo.app.contact.confirmation.ContactMessageSentActivity
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.extensions.registerActivityResult
import fi.lordazo.base.extensions.setThemedContent
import fi.lordazo.base.extensions.setupWindow
import fi.lordazo.domain.main.apartments.contact.ContactFormFieldsValues
import fi.lordazo.domain.model.apartment.contact.ContactParams
import kotlinx.coroutines.flow.update

@AndroidEntryPoint(BaseActivity::class)
class ContactFormActivity : Hilt_ContactFormActivity() {

    /**
     * Scoped to this activity, so the view model and its savedStateHandle outlive configuration
     * changes while the activity itself is recreated.
     */
    private val viewModel by viewModels<ContactFormViewModel>()

    /**
     * When the confirmation screen returns, this form closes too, telling its caller the message
     * was sent.
     */
    private val contactMessageSentLauncher = registerActivityResult {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()

        // The typed getter is only used from API 34 on
        val params = (if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra_params", ContactParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extra_params") as? ContactParams
        })!!

        // Reassigned on every creation, recreation included, because the params are read from the
        // intent each time.
        viewModel.contactParams = params
        // The form screen's own event; the sent message is tracked by the view model.
        viewModel.contactFormEventSender.trackFormOpened(params.apartmentId)
        // The profile may be null, which the safe calls below turn into empty fields.
        val profileData = viewModel.userDataManager.getProfile()
        // Prefills from the profile; null profile fields become empty strings and the message
        // always starts empty.
        val newFormFieldValues = ContactFormFieldsValues(
            name = profileData?.firstName.nullToEmpty(),
            message = "",
            email = profileData?.email.nullToEmpty(),
            phoneNumber = profileData?.phoneNumber.nullToEmpty(),
        )

        // For example, if the stored state already holds the same name, email, phone and an empty
        // message, the check below is false and nothing is written.
        val oldViewState = viewModel.viewStateFlow.value
        val newViewState = oldViewState.copy(formFieldValues = newFormFieldValues)

        // Skips the flow update and the saved-state write on recreation or when the prefilled
        // values already match.
        if (savedInstanceState == null && viewModel.viewStateFlow.value != newViewState) {
            viewModel.viewStateFlow.update {
                it.copy(formFieldValues = newFormFieldValues)
            }

            // Written after the update so the handle stores the prefilled state rather than the
            // old one.
            viewModel.savedStateHandle["viewState"] =
                viewModel.viewStateFlow.value
        }

        setThemedContent {
            ContactFormView(
                dataProvider = viewModel,
                listener = viewModel
            )
        }

        viewModel.actions.collectWithLifecycle(this) { action ->
            when (action) {
                ContactFormViewAction.ShowContactMessageSentScreen -> {
                    val intent = Intent(this, ContactMessageSentActivity::class.java)
                    // Going through the launcher rather than starting the activity directly is
                    // what lets the callback above close this form when the confirmation screen
                    // returns.
                    contactMessageSentLauncher.launch(intent)
                }

                ContactFormViewAction.MoveBack -> {
                    // Routed through the dispatcher so any registered back callbacks run before
                    // the activity closes.
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    companion object {
        /**
         * The caller's launcher gets RESULT_OK back once the message has been sent.
         */
        fun start(
            context: BaseActivity,
            activityLauncher: ActivityResultLauncher<Intent>,
            params: ContactParams
        ) {
            val intent = Intent(context, ContactFormActivity::class.java).apply {
                putExtra("extra_params", params)
            }
            activityLauncher.launch(intent)
        }
    }
}
