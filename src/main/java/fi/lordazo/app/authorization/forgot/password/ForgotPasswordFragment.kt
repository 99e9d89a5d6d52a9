/*
 * Drives a password reset request screen: typed email text is passed to ForgotPasswordViewModel,
 * which reports back through two LiveData streams, one for the send button's enabled state and one
 * for the reset result. The result is a success, error or idle value. Success navigates to the
 * success screen, error hides the progress bar and shows either a multiple accounts screen or the
 * error text, and idle shows the progress bar. The binding is created in onCreateView, and
 * onViewCreated then wires the views and observers and logs a screen view event.
 */
package fi.lordazo.app.authorization.forgot.password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.observeWith
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.analytics.AnalyticsManager
import fi.lordazo.analytics.events.screen.authorization.password.ScreenViewEvent
import fi.lordazo.analytics.events.track
import fi.lordazo.app.feedback.FeedbackActivity
import fi.lordazo.app.password.multiple.accounts.MultipleUserAccountsActivity
import fi.lordazo.base.model.AccountException
import fi.lordazo.base.model.CompletableViewResult
import fi.lordazo.databinding.FragmentForgotPasswordBinding
import fi.lordazo.ui.base.BaseFragment
import fi.lordazo.ui.extensions.setEnabledState
import fi.lordazo.ui.navigation.NavigationAnimations
import fi.lordazo.util.AnchorSide
import fi.lordazo.util.HelpTooltips
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ForgotPasswordFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentForgotPasswordBinding

    private val args: ForgotPasswordArgs by navArgs()

    // Resolved through the base fragment's view model factory on first access
    private val viewModel: ForgotPasswordViewModel by object : ReadOnlyProperty<BaseFragment, ForgotPasswordViewModel> {
        // Each read builds a new ViewModelProvider, but the fragment's ViewModelStore hands back
        // the same ForgotPasswordViewModel instance after the first creation.
        override fun getValue(thisRef: BaseFragment, property: KProperty<*>): ForgotPasswordViewModel {
            val fragment: BaseFragment = this@ForgotPasswordFragment
            return ViewModelProvider(fragment, fragment.viewModelFactory()).get(ForgotPasswordViewModel::class.java)
        }
    }

    /**
     * Must be injected before onViewCreated runs, because track reads it there.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()
        track(ScreenViewEvent(), analyticsManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request code 1007 leaves the screen; any other code or result keeps
        // it open.
        if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            goBack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Tied to viewLifecycleOwner, so the observers stop when the view is destroyed even if
            // the fragment itself survives.
            sendButtonEnabled.observeWith(viewLifecycleOwner) { setSendButtonEnabled(it) }
            resetPasswordResult.observeWith(viewLifecycleOwner, ::onResetPassword)
        }
    }

    private fun setupViews() {
        binding.toolbar.setNavigationAction { goBack() }
        binding.emailEditText.setOnChangeListener { viewModel.updateEmail(it) }
        // A null email argument becomes empty text.
        binding.emailEditText.setText(args.email.orEmpty())

        binding.forgotPasswordLayout.setOnTouchListener { _, _ ->
            HelpTooltips.show(
                context = binding.needHelpButton.context,
                anchor = binding.forgotPasswordLayout
            )
            // Returning true marks the event as handled, so every touch event that reaches the
            // layout, including each move, shows the tooltip again.
            true
        }
        binding.needHelpButton.setOnClickListener {
            HelpTooltips.show(
                context = binding.needHelpButton.context,
                anchor = binding.needHelpButton
            )
            FeedbackActivity.start(requireContext())
        }
        // The button only sends the request; the outcome arrives later through resetPasswordResult
        // and onResetPassword.
        binding.sendPasswordButton.setOnClickListener {
            HelpTooltips.show(
                context = binding.needHelpButton.context,
                anchor = binding.emailEditText
            )
            viewModel.requestReset()
        }
    }

    private fun onResetPassword(result: CompletableViewResult) {
        when (result) {
            is CompletableViewResult.CompletableViewResultSuccess -> onPasswordResetSuccess()
            is CompletableViewResult.CompletableViewResultError -> showError(result.throwable)
            // The idle case shows the progress bar and hides the error text.
            CompletableViewResult.Idle -> clearLoadingState()
        }
    }

    private fun showError(throwable: Throwable) = with(binding) {
        progressBar.hide()
        // A multiple accounts error opens another screen instead of the error text; the error text
        // keeps its current visibility.
        if (throwable is AccountException.MultipleAccountsException) {
            MultipleUserAccountsActivity.launch(requireContext())
        } else {
            errorTextView.show()
        }
    }

    private fun clearLoadingState() = with(binding) {
        progressBar.show()
        // INVISIBLE rather than GONE keeps the error text's space in the layout, so nothing shifts
        // when it appears.
        errorTextView.visibility = View.INVISIBLE
    }

    private fun onPasswordResetSuccess() {
        binding.progressBar.hide()
        // The progress bar is hidden before navigating, and the next screen slides in from the
        // right side.
        navController().navigate(
            ForgotPasswordFragmentDirections.actionToResetSuccess(),
            NavigationAnimations.SlideTransition.appearFrom(AnchorSide.RIGHT)
        )
    }

    private fun setSendButtonEnabled(enabled: Boolean) {
        binding.sendPasswordButton.setEnabledState(enabled)
    }
}
