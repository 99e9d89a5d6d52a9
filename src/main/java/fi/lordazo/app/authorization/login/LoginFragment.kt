/*
 * Collects an email and password for sign-in. Each text change is pushed into LoginViewModel. The
 * model's enabled flag drives the login button, and its result stream drives the screen state. A
 * success is tracked and reported to the AuthorizationViewModel held by the hosting activity. An
 * error or idle result recolours the inputs and toggles the progress and error views. The
 * email-login button instead navigates to a request built from the typed email. Observers are
 * registered in onViewCreated against the view lifecycle, so they stop when the view is destroyed.
 */
package fi.lordazo.app.authorization.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import eu.zalnemex.androidutils.lifecycle.observeValue
import fi.lordazo.analytics.AnalyticsManager
import fi.lordazo.analytics.events.app.action.login.ConnectSuccessEvent
import fi.lordazo.analytics.events.app.screen.authorization.LoginScreenEvent
import fi.lordazo.analytics.events.track
import fi.lordazo.app.R
import fi.lordazo.app.authorization.AuthorizationViewModel
import fi.lordazo.base.model.CompletableViewResult
import fi.lordazo.core.animation.NavigationAnimations
import fi.lordazo.core.extensions.ButtonUtils
import fi.lordazo.core.extensions.resolveColor
import fi.lordazo.core.extensions.setShown
import fi.lordazo.core.fragment.BaseFragment
import fi.lordazo.databinding.FragmentLoginBinding
import fi.lordazo.utils.AnchorSide
import fi.lordazo.utils.HelpTooltips
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LoginFragment : BaseFragment() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding: FragmentLoginBinding
    private val emailColor by lazy { resolveColor(R.color.gray4) }
    private val passwordColor by lazy { resolveColor(R.color.gray9) }

    // Both view models are looked up again on every access
    private val activityViewModel by object : ReadOnlyProperty<BaseFragment, AuthorizationViewModel> {
        // ViewModelProvider returns the instance already kept in the activity's store, so repeated
        // reads share one model. requireActivity throws if the fragment is not attached.
        override fun getValue(thisRef: BaseFragment, property: KProperty<*>): AuthorizationViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(AuthorizationViewModel::class.java)
    }
    private val viewModel by object : ReadOnlyProperty<BaseFragment, LoginViewModel> {
        // Scoped to this fragment's own store, so the same model is returned on every read and
        // survives configuration changes.
        override fun getValue(thisRef: BaseFragment, property: KProperty<*>): LoginViewModel =
            ViewModelProvider(this@LoginFragment, viewModelFactory).get(LoginViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()
        track(LoginScreenEvent(), analyticsManager)
    }

    private fun observeViewModel() {
        viewModel.loginEnabled().observeValue(viewLifecycleOwner) { enabled: Boolean ->
            ButtonUtils.setActive(binding.loginButton, enabled)
        }
        // The method reference sends every emitted result to onEmailLogin.
        viewModel.loginResult().observeValue(viewLifecycleOwner, ::onEmailLogin)
    }

    private fun setupListeners() {
        binding.toolbar.setupBackButton { requireActivity().onBackPressed() }
        binding.loginButton.setOnClickListener { submitLogin() }
        binding.emailLoginButton.setOnClickListener {
            submitEmailLogin()
        }
        binding.passwordInput.setOnDoneListener { onDoneAction() }
        binding.emailInput.setOnChangeListener {
            viewModel.setEmail(it)
        }
        binding.passwordInput.setOnChangeListener {
            viewModel.setPassword(it)
        }
    }

    private fun submitLogin() {
        HelpTooltips.hide(requireContext(), binding.fragmentLoginLayout)
        viewModel.login()
    }

    private fun submitEmailLogin() {
        // Builds the destination from the email text currently in the input and slides the new
        // screen in from the right.
        navigator.navigate(
            LoginRequestFactory.create(
                binding.emailInput.text
            ),
            NavigationAnimations.SlideTransition.fromSide(AnchorSide.RIGHT)
        )
    }

    private fun onDoneAction() {
        HelpTooltips.hide(requireContext(), binding.fragmentLoginLayout)
        // The keyboard Done action only submits when the button is enabled, so it cannot bypass
        // the flag set by loginEnabled.
        if (binding.loginButton.isEnabled) submitLogin()
    }

    /**
     * The when covers all three result cases. Success tracks and notifies the activity model,
     * Error shows the error message, and Idle shows the progress bar.
     */
    private fun onEmailLogin(result: CompletableViewResult) {
        when (result) {
            is CompletableViewResult.Success -> {
                onLoginSuccess()
            }
            is CompletableViewResult.Error -> {
                showError()
            }
            CompletableViewResult.Idle -> {
                showLoading()
            }
        }
    }

    private fun onLoginSuccess() {
        // The connect event is tracked before the activity model is told that login completed.
        track(ConnectSuccessEvent(), analyticsManager)
        activityViewModel.onLoginCompleted()
    }

    private fun showLoading() {
        // Both inputs get the emailColor value here, and the error message is hidden.
        applyState(
            emailColor = emailColor,
            passwordColor = emailColor,
            isLoadingVisible = true,
            isErrorVisible = false
        )
    }

    private fun showError() {
        // Both inputs get the passwordColor value here, and the progress bar is hidden.
        applyState(
            emailColor = passwordColor,
            passwordColor = passwordColor,
            isLoadingVisible = false,
            isErrorVisible = true
        )
    }

    /**
     * All four view properties are set on every call, so each state fully replaces the previous
     * one. For example, showing an error after loading also hides the progress bar.
     */
    private fun applyState(
        emailColor: Int,
        passwordColor: Int,
        isLoadingVisible: Boolean,
        isErrorVisible: Boolean,
    ) {
        binding.emailInput.setTextColor(emailColor)
        binding.passwordInput.setTextColor(passwordColor)
        binding.progressBar.isVisible = isLoadingVisible
        binding.errorMessageTextView.setShown(isErrorVisible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
