/*
 * Runs the registration screen: onCreateView builds a RegisterViewManager that owns the layout,
 * then onViewCreated wires its widgets to RegisterViewModel inputs and connects the view model's
 * registerEnabled, validationResults and registerResult to handlers together with
 * viewLifecycleOwner. Email, password and terms changes flow into the view model, which decides
 * whether submitting is allowed. A submit calls register(), and the outcome comes back through
 * registerResult. Success records an analytics event and navigates to the success screen, while
 * the view manager shows errors and the idle state.
 */
package fi.lordazo.app.authorization.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import eu.zalnemex.androidutils.a.a
import fi.lordazo.analytics.AnalyticsManager
import fi.lordazo.analytics.tracking.AnalyticsTracker
import fi.lordazo.analytics.tracking.events.actions.account.RegisterCompletedEvent
import fi.lordazo.analytics.tracking.events.screens.account.RegisterScreenEvent
import fi.lordazo.app.R
import fi.lordazo.base.model.CompletableViewResult
import fi.lordazo.common.fragment.BaseFragment
import fi.lordazo.common.links.ExternalLinks
import fi.lordazo.common.navigation.NavigationAnimations
import fi.lordazo.common.view.ButtonUtils
import fi.lordazo.utils.AnchorSide
import fi.lordazo.utils.HelpTooltips
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RegisterFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, which Android calls before onViewCreated, so setupViews,
     * bindViewModel and every handler they register can use it safely afterwards.
     */
    private lateinit var viewManager: RegisterViewManager

    @Inject lateinit var analyticsManager: AnalyticsManager

    // Builds a fresh provider on each access using the fragment's view model factory.
    private class RegisterViewModelDelegate(private val fragment: BaseFragment) : ReadOnlyProperty<BaseFragment, RegisterViewModel> {
        override fun getValue(thisRef: BaseFragment, property: KProperty<*>): RegisterViewModel =
                ViewModelProvider(fragment, fragment.viewModelFactory).get(RegisterViewModel::class.java)
    }

    /**
     * Each read goes through the delegate, but ViewModelProvider returns the instance already
     * stored for this fragment, so every call site here works on the same view model.
     */
    private val viewModel by RegisterViewModelDelegate(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        bindViewModel()

        AnalyticsTracker.track(RegisterScreenEvent(), analyticsManager)
    }

    private fun bindViewModel() {
        viewModel.registerEnabled.a(viewLifecycleOwner) { isEnabled -> setSubmitEnabled(isEnabled) }
        viewModel.validationResults.a(viewLifecycleOwner, viewManager::onValidationResult)
        viewModel.registerResult.a(viewLifecycleOwner, ::onRegisterResult)
    }

    private fun setupViews() {
        viewManager.toolbar().setNavigationAction { requireActivity().onBackPressed() }

        viewManager.registerButton().setOnClickListener {  submitRegistration() }
        viewManager.passwordInput().setOnDoneListener { onDoneClicked() }
        viewManager.emailInput().setOnChangeListener { viewModel.onEmailChanged(it) }
        viewManager.passwordInput().setOnChangeListener { viewModel.onPasswordChanged(it) }
        viewManager.termsCheckbox().setOnCheckedChangeListener { _, checked -> viewModel.onTermsAccepted(checked) }
        viewManager.termsLink().setOnClickListener { ExternalLinks.openTerms(requireContext()) }
        viewManager.privacyPolicyLink().setOnClickListener { ExternalLinks.openPrivacyPolicy(requireContext()) }
    }

    private fun onDoneClicked() {
        HelpTooltips.hide(requireContext(), viewManager.passwordInput())
        // The keyboard done action submits only while the register button is enabled, so it
        // follows the same gating that setSubmitEnabled applies to taps.
        if (viewManager.registerButton().isEnabled) submitRegistration()
    }

    private fun onRegisterResult(result: CompletableViewResult) {
        when (result) {
            is CompletableViewResult.CompletableViewResultSuccess -> showRegisterSuccess()
            is CompletableViewResult.CompletableViewResultError -> viewManager.showError(result.message)
            CompletableViewResult.Idle -> viewManager.showIdleState()
        }
    }

    private fun showRegisterSuccess() {
        // Tracked before navigating, so the completion event is recorded once for each success
        // result received.
        AnalyticsTracker.track(RegisterCompletedEvent(), analyticsManager)
        val action = RegisterFragmentDirections.actionRegisterToRegisterSuccess()
        navController().navigate(action, NavigationAnimations.slideNavOptions(AnchorSide.RIGHT, R.id.registerSuccessFragment, true))
    }

    private fun submitRegistration() {
        // Hides any help tooltip shown over the form before the request starts, whether submission
        // came from the button or from the done key.
        HelpTooltips.hide(requireContext(), viewManager.formView())
        viewModel.register()
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        ButtonUtils.setButtonEnabled(viewManager.registerButton(), enabled)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewManager = RegisterViewManager(inflater, container)
        return viewManager.rootView()
    }
}
