/*
 * Shows a screen that links the Facebook user passed in the navigation arguments to an account,
 * either by registering a new one or by connecting an existing one. onViewCreated fills and wires
 * the views for the mode first, then starts observing the fragment's view model. That view model
 * holds terms and marketing acceptance and exposes whether continue is enabled, plus a connect
 * result that drives the progress, error-retry and success paths. On success the screen tracks an
 * analytics event and tells the activity-scoped authorization view model that the user is
 * authorized.
 */
package fi.lordazo.app.authorization.facebook

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.observeNonNull
import eu.zalnemex.androidutils.extensions.show

import fi.lordazo.analytics.AnalyticsManager
import fi.lordazo.analytics.event.track
import fi.lordazo.analytics.event.user.account.facebook.ConnectSuccessEvent
import fi.lordazo.app.authorization.AuthorizationViewModel
import fi.lordazo.base.model.CompletableViewResult
import fi.lordazo.common.extensions.setEnabledState
import fi.lordazo.common.fragment.BaseFragment

import kotlinx.android.synthetic.main.fragment_connect_with_facebook.*

import kotlin.properties.ReadOnlyProperty

class ConnectWithFacebookFragment : BaseFragment() {

    /**
     * Must be assigned before a success result arrives, or onConnectionSucceeded throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsManager: AnalyticsManager

    // View models are looked up on every access with the fragment's view model factory
    private val viewModel by ReadOnlyProperty<BaseFragment, ConnectWithFacebookViewModel> { _, _ ->
        ViewModelProvider(this, viewModelFactory).get(ConnectWithFacebookViewModel::class.java)
    }

    /**
     * Uses the activity as the owner, so this fragment and any other user of this provider in the
     * same activity get the same AuthorizationViewModel instance.
     */
    private val activityViewModel by ReadOnlyProperty<BaseFragment, AuthorizationViewModel> { _, _ ->
        ViewModelProvider(requireActivity(), viewModelFactory).get(AuthorizationViewModel::class.java)
    }

    private val args: ConnectWithFacebookArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131558529, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner ties these callbacks to the view, which they update,
        // rather than to the longer-lived fragment.
        viewModel.continueButtonEnabled.observeNonNull(viewLifecycleOwner, ::setStateContinueButton)
        viewModel.facebookLoginResult.observeNonNull(viewLifecycleOwner, ::onFacebookLogin)
    }

    private fun setupClickListeners() {
        emailTextView.text = args.facebookUser.email
        cancelButton.setOnClickListener { navigator.navigateUp() }
        continueButton.setOnClickListener { submitConnection() }
        // The check box only reports its state, and the view model decides whether continue is
        // enabled through continueButtonEnabled.
        termsCheckBox.setOnCheckedChangeListener { _, isChecked -> viewModel.setTermsAccepted(isChecked) }
        when (args.mode) {
            ConnectWithFacebookMode.REGISTER_ACCOUNT -> setupRegisterAccountViews()
            ConnectWithFacebookMode.CONNECT -> setupConnectViews()
            else -> {
            }
        }
    }

    private fun setupRegisterAccountViews() {
        termsTextView.movementMethod = LinkMovementMethod.getInstance()
        termsTextView.setText(
            TermsTextHelper.createTermsText(requireContext()) { termsInfoTextView.show() },
            TextView.BufferType.SPANNABLE
        )
        termsInfoCloseView.setOnClickListener { termsInfoTextView.hide() }

        marketingTextView.movementMethod = LinkMovementMethod.getInstance()
        marketingTextView.setText(
            TermsTextHelper.createMarketingText(requireContext()) { marketingInfoContainer.show() },
            TextView.BufferType.SPANNABLE
        )
        marketingInfoCloseButton.setOnClickListener { marketingInfoContainer.hide() }
    }

    private fun setupConnectViews() {
        // The terms check box is hidden in this mode, so acceptance is set directly rather than
        // through its listener.
        viewModel.setTermsAccepted(true)
        toolbar?.setTitle(getString(2131951821))
        topMessageTextView.text = getString(2131951822)
        termsCheckBoxContainer.hide()
        marketingCheckBoxContainer.hide()
    }

    private fun submitConnection() {
        // The form stays hidden while the request runs, and the outcome is shown through
        // onFacebookLogin.
        scrollView.hide()

        // Marketing consent is sent only when registering; in CONNECT mode its box is hidden and
        // its state is ignored.
        if (args.mode == ConnectWithFacebookMode.REGISTER_ACCOUNT)
            viewModel.setMarketingAccepted(marketingCheckBox.isChecked)

        viewModel.connect(args.facebookUser)
    }

    /**
     * Used as an expression, this when must cover every CompletableViewResult case, and Idle is
     * the case that shows the progress bar.
     */
    private fun onFacebookLogin(result: CompletableViewResult) = when (result) {
        is CompletableViewResult.CompletableViewResultError -> showError(result.error)
        is CompletableViewResult.CompletableViewResultSuccess -> onConnectionSucceeded()
        CompletableViewResult.Idle -> progressBar.show()
    }

    private fun showError(error: Throwable) {
        // Retrying clicks continue again, which reruns submitConnection with the same Facebook
        // user and hides the form again.
        errorView.showError(error) { continueButton.performClick() }
    }

    private fun onConnectionSucceeded() {
        // The event is tracked before onAuthorized, so it is recorded before the activity view
        // model reacts.
        ConnectSuccessEvent()
            .track(analyticsManager)

        activityViewModel.onAuthorized()
    }

    private fun setStateContinueButton(enabled: Boolean) {
        continueButton.setEnabledState(enabled)
    }
}
