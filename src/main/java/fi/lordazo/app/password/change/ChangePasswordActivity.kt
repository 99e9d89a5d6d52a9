/*
 * Screen where a signed-in user changes their password. Text edits and the continue click go to a
 * ChangePasswordViewModel. Its view states come back through onViewStateChanged, which toggles the
 * continue button, shows a loading state, shows field errors, or opens PasswordChangedActivity for
 * request 1009. When that screen returns, this activity finishes with RESULT_OK, so the fragment
 * that started it under REQUEST_CODE 1008 sees a successful change.
 */
package fi.lordazo.app.password.change

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import eu.zalnemex.androidutils.a.h_2
import fi.lordazo.R
import fi.lordazo.analytics.events.AnalyticsEventSource
import fi.lordazo.app.password.change.state.ChangePasswordViewState
import fi.lordazo.app.password.forgot.ForgotPasswordActivity
import fi.lordazo.common.activity.BaseActivity
import fi.lordazo.common.view.setButtonEnabled
import fi.lordazo.data.user.UserDataProvider
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.android.synthetic.main.activity_change_password.*
import l.g.c_2

class ChangePasswordActivity : BaseActivity() {

    @Inject
    lateinit var userDataProvider: UserDataProvider

    @Inject
    lateinit var injector: c_2<AnalyticsEventSource>

    /**
     * Each read asks ViewModelProvider for the model. The provider returns the instance already
     * stored for this activity, so all listeners and the observer share one model built by the
     * inherited viewModelFactory.
     */
    private val viewModel by object : ReadOnlyProperty<BaseActivity, ChangePasswordViewModel> {
        override fun getValue(thisRef: BaseActivity, property: KProperty<*>): ChangePasswordViewModel =
            ViewModelProvider(
                this@ChangePasswordActivity,
                this@ChangePasswordActivity.viewModelFactory
            )[ChangePasswordViewModel::class.java]
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked here, so leaving PasswordChangedActivity by its close
        // button or by back also reaches this branch.
        if (requestCode == 1009) {
            // Returned from PasswordChangedActivity: finish with a successful result.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The exit transition is applied after super.onBackPressed has started finishing this
        // activity.
        applyExitTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyEnterTransition()
        setContentView(R.layout.activity_change_password)
        toolbar.setNavigation { onBackPressed() }
        setupListeners()
        // The button stays disabled until the model emits ContinueEnabled(true).
        continueButton.setButtonEnabled(false)
        // The observer is bound to this activity's lifecycle, so states only reach the views while
        // the activity is started.
        viewModel.viewState.observe(this, Observer(::onViewStateChanged))
    }

    private fun clearErrors() {
        currentPasswordEditText.hideError()
        newPasswordEditText.hideError()
        repeatNewPasswordEditText.hideError()
    }

    private fun handleError(state: ChangePasswordViewState.Error) {
        // Clearing all three fields first means only the error for the current state is visible.
        // Stopping the loading state also re-enables the continue button.
        clearErrors()
        setLoading(false)
        // Each error state is matched by equality. An Error value that matches no branch only
        // clears the errors and stops loading.
        if (state == ChangePasswordViewState.Error.NewPasswordError.Empty) {
            showNewPasswordEmptyError()
        } else if (state == ChangePasswordViewState.Error.NewPasswordError.Same) {
            showNewPasswordSameError()
        } else if (state == ChangePasswordViewState.Error.NewPasswordError.Mismatch) {
            showPasswordMismatchError()
        } else if (state == ChangePasswordViewState.Error.NewPasswordError.Weak) {
            showNewPasswordWeakError()
        } else if (state == ChangePasswordViewState.Error.CurrentPassword) {
            showCurrentPasswordError()
        } else if (state == ChangePasswordViewState.Error.Generic) {
            showNewPasswordGenericError()
        }
    }

    private fun navigateToForgotPassword() {
        ForgotPasswordActivity.launch(
            currentActivity,
            userDataProvider.email.orEmpty()
        )
        // This screen closes without setting a result.
        finish()
    }

    private fun navigateToPasswordChanged() {
        // This activity stays open underneath until the result for request 1009 arrives in
        // onActivityResult.
        setLoading(false)
        PasswordChangedActivity.start(
            this
        )
    }

    private fun setupListeners() {
        currentPasswordEditText.setOnChangeListener { viewModel.setCurrentPassword(it) }
        newPasswordEditText.setOnChangeListener { viewModel.setNewPassword(it) }
        repeatNewPasswordEditText.setOnChangeListener { viewModel.setRepeatNewPassword(it) }
        // Toggling visibility on the repeat field also toggles the new-password field, so both
        // show or hide together.
        repeatNewPasswordEditText.setPasswordVisibilityChangeListener {
            newPasswordEditText.togglePasswordVisibility()
        }
        continueButton.setOnClickListener {
            viewModel.onContinueClicked()
        }
        forgotPasswordButton.setOnClickListener {
            navigateToForgotPassword()
        }
    }

    private fun setContinueEnabled(enabled: Boolean) {
        continueButton.setButtonEnabled(enabled)
    }

    private fun setLoading(inProgress: Boolean) {
        // The continue button is disabled for as long as a request is in progress.
        continueButton.setButtonEnabled(!inProgress)
        h_2.h(continueProgress, inProgress)
    }

    private fun showCurrentPasswordError() {
        currentPasswordEditText.setError(R.string.change_password_current_password_incorrect)
    }

    private fun showNewPasswordEmptyError() {
        newPasswordEditText.setError(R.string.change_password_new_password_empty)
    }

    private fun showNewPasswordGenericError() {
        // This disables the button again after handleError's setLoading(false) enabled it.
        continueButton.setButtonEnabled(false)
        h_2.a(continueProgress)
        newPasswordEditText.setError(R.string.password_creation_error)
    }

    private fun showNewPasswordSameError() {
        newPasswordEditText.setError(R.string.change_password_password_same)
    }

    private fun showNewPasswordWeakError() {
        newPasswordEditText.setError(R.string.change_password_new_password_weak)
    }

    private fun showPasswordMismatchError() {
        // The same mismatch text is shown under both new-password fields.
        val errorText = getString(R.string.new_password_does_not_match)
        newPasswordEditText.showError(errorText)
        repeatNewPasswordEditText.showError(errorText)
    }

    private fun showLoading() {
        clearErrors()
        setLoading(true)
    }

    private fun onViewStateChanged(state: ChangePasswordViewState) {
        when (state) {
            is ChangePasswordViewState.ContinueEnabled -> setContinueEnabled(state.enabled)
            ChangePasswordViewState.Loading            -> showLoading()
            is ChangePasswordViewState.Error           -> handleError(state)
            ChangePasswordViewState.PasswordChanged    -> navigateToPasswordChanged()
        }
    }

    companion object {
        /**
         * Fragments started through start receive RESULT_OK under this code once the password has
         * been changed.
         */
        const val REQUEST_CODE = 1008

        fun start(fragment: Fragment) {
            fragment.startActivityForResult(
                Intent(fragment.context, ChangePasswordActivity::class.java),
                REQUEST_CODE
            )
        }
    }
}
