/*
 * Shows a reminder to verify the account email, with one button to resend the confirmation and one
 * to leave the screen. The layout and click listeners are set up first. Then
 * ResendConfirmationViewModel is put into its initial state, and its view state is observed.
 * Resend taps and error-view retries both go through onRetry to resendTriggered. Each emitted
 * CompletableViewResult then updates either the resend button's loading indicator or the error
 * view.
 */
package fi.lordazo.app.authorization.verify.email.reminder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import eu.zalnemex.androidutils.livedata.LiveDataUtils
import fi.lordazo.R
import fi.lordazo.base.model.CompletableViewResult
import fi.lordazo.base.ui.ErrorView
import fi.lordazo.common.activity.BaseActivity
import fi.lordazo.common.activity.stickyTransparentStatusBar
import fi.lordazo.common.activity.transparentStatusBar
import fi.lordazo.util.IconHelper
import fi.lordazo.ui.view.LordazoButton
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class VerifyEmailReminderActivity : BaseActivity() {
    /**
     * Activity-scoped: the provider returns the same stored instance on each access, including
     * after the activity is recreated.
     */
    private val viewModel: ResendConfirmationViewModel by object : ReadOnlyProperty<BaseActivity, ResendConfirmationViewModel> {
        override fun getValue(thisRef: BaseActivity, property: KProperty<*>): ResendConfirmationViewModel =
            ViewModelProvider(this@VerifyEmailReminderActivity, factory)[ResendConfirmationViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_email_reminder)
        stickyTransparentStatusBar()

        bindViews()

        viewModel.setInitialState()

        // Observation starts only after setInitialState, and the method reference keeps all state
        // handling in onViewStateChanged.
        LiveDataUtils.observe(viewModel.liveViewState, this, ::onViewStateChanged)
    }

    /**
     * The continue button also comes here, so both paths run the default back handling, which
     * finishes this activity when nothing else consumes the press, and then restore the plain
     * transparent status bar.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        transparentStatusBar()
    }

    private fun bindViews() {
        findViewById<TextView>(R.id.descriptionTextView).text =
            IconHelper.htmlFormatted(requireContext().getString(R.string.verify_email_1))

        findViewById<MaterialButton>(R.id.continueButton).setOnClickListener {
            onBackPressed()
        }
        findViewById<LordazoButton>(R.id.resendButton).setOnClickListener {
            onRetry()
        }
    }

    private fun onViewStateChanged(viewState: CompletableViewResult) {
        when (viewState) {
            CompletableViewResult.CompletableViewResultSuccess -> {
                findViewById<LordazoButton>(R.id.resendButton).setLoading(false)
            }
            CompletableViewResult.Idle -> {
                findViewById<LordazoButton>(R.id.resendButton).setLoading(true)
            }
            is CompletableViewResult.CompletableViewResultError -> {
                // The retry lambda given to the error view reruns the same resend request as the
                // resend button.
                findViewById<ErrorView>(R.id.errorView).showError(viewState.errorState) {
                    onRetry()
                }
            }
        }
    }

    private fun onRetry() {
        viewModel.resendTriggered()
    }

    companion object {

        /**
         * Starts the screen with no extras, since it needs no input.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, VerifyEmailReminderActivity::class.java))
        }
    }

}
