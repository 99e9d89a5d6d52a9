/*
 * Shows the entry screen for choosing how to sign in: log in, register, Facebook, skip, plus terms
 * and data-protection links. onCreate resolves the AuthorizationListener, whose flow later decides
 * which buttons setupButtons shows. onViewCreated then wires the buttons, starts observing the
 * fragment view model and tracks a screen view. Login and register navigate onward, Facebook is
 * handed to the activity-scoped view model, and an authorization signal opens the dashboard and
 * finishes the activity.
 */
package fi.lordazo.app.authorization.select.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.observeNonNull
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.R
import fi.lordazo.analytics.AnalyticsManager
import fi.lordazo.analytics.tracking.AnalyticsTracker
import fi.lordazo.analytics.tracking.events.primary.login.DashboardOpenedEvent
import fi.lordazo.analytics.tracking.events.primary.login.LoginClickEvent
import fi.lordazo.analytics.tracking.events.primary.login.LoginStartedEvent
import fi.lordazo.analytics.tracking.events.primary.login.RegisterClickEvent
import fi.lordazo.analytics.tracking.events.secondary.login.RegisterTapEvent
import fi.lordazo.analytics.tracking.events.secondary.login.ScreenViewEvent
import fi.lordazo.app.authorization.AuthorizationFlow
import fi.lordazo.app.authorization.AuthorizationListener
import fi.lordazo.app.authorization.AuthorizationViewModel
import fi.lordazo.app.dashboard.DashboardActivity
import fi.lordazo.core.links.LegalLinks
import fi.lordazo.core.navigation.NavigationAnimations
import fi.lordazo.core.ui.BaseFragment
import fi.lordazo.model.AnchorSide
import fi.lordazo.navigation.AuthorizationActions
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.android.synthetic.main.fragment_select_login.*

class SelectLoginFragment : BaseFragment() {

    // Every AnalyticsTracker.track call here passes this, so it must be injected before
    // onViewCreated runs or the lateinit read throws.
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    // Assigned in onCreate and read by setupButtons, which relies on onCreate having run before
    // onViewCreated.
    private lateinit var authorizationListener: AuthorizationListener
    // Read through a delegate on each access. It is scoped to the host activity, so other users of
    // the same activity see the same AuthorizationViewModel.
    private val activityViewModel by ActivityViewModelProperty(this)
    // Scoped to this fragment. Each read asks ViewModelProvider again, which hands back the
    // instance already stored for this owner.
    private val viewModel by ViewModelProperty(this)

    private fun setupButtons() {
        // Any flow other than NORMAL or WALL keeps the visibility from the inflated layout
        // unchanged.
        when (authorizationListener.flow) {
            AuthorizationFlow.NORMAL -> showNormalLayout()
            AuthorizationFlow.WALL -> showWallLayout()
            else -> {
            }
        }

        selectLoginMethod.bindCallbacks(
            onLoginClick = ::onLoginButtonClicked,
            onRegisterClick = ::onRegisterButtonClicked,
            onFacebookClick = ::onFacebookButtonClicked
        )

        skipButton.setOnClickListener {
            viewModel.onSkipClicked()
        }

        termsButton.setOnClickListener {
            LegalLinks.openTerms(context = requireContext())
        }

        dataProtectionButton.setOnClickListener {
            LegalLinks.openDataProtection(context = requireContext())
        }
    }

    private fun showNormalLayout() {
        skipButton.show()
        termsButton.hide()
        dataProtectionButton.hide()
    }

    private fun showWallLayout() {
        skipButton.hide()
        termsButton.show()
        dataProtectionButton.show()

        // The back arrow is wired only in the wall layout. It defers to the activity's own back
        // handling.
        toolbar.setBackClickListener {
            requireActivity().onBackPressed()
        }

        // The params are reassigned rather than only mutated so the view picks up the zero top
        // margin on its next layout.
        titleTextView.apply {
            val layoutParams = layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = 0
            this.layoutParams = layoutParams
        }
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner so the observer ends with the view. The emitted value is not
        // read, so every delivery opens the dashboard.
        viewModel.isAuthorized.observeNonNull(viewLifecycleOwner) {
            openDashboard()
        }
    }

    // Fails with IllegalStateException when no parent, target or activity implements the listener,
    // before any view is built.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is looked up from the parent fragment, then the target fragment, then the activity.
        authorizationListener =
            (parentFragment as? AuthorizationListener ?: targetFragment as? AuthorizationListener
            ?: activity as? AuthorizationListener)
                ?: throw IllegalStateException(
                    "Calling class must implement:  ${AuthorizationListener::class.java.simpleName}"
                )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_select_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        observeViewModel()
        // Tracked each time the view is created, not once per fragment instance.
        AnalyticsTracker.track(ScreenViewEvent(), analyticsManager)
    }

    // The login itself runs in the activity view model. Both a login-start and a register-tap
    // event are recorded for the same tap.
    private fun onFacebookButtonClicked() {
        activityViewModel.onFacebookLogin()
        AnalyticsTracker.track(LoginStartedEvent(), analyticsManager)
        AnalyticsTracker.track(RegisterTapEvent(), analyticsManager)
    }

    private fun onLoginButtonClicked() {
        AnalyticsTracker.track(LoginClickEvent(), analyticsManager)
        // Slides the login screen in from the right.
        navigator().navigate(
            AuthorizationActions.toLogin(),
            NavigationAnimations.SlideTransition.slideFrom(AnchorSide.RIGHT)
        )
    }

    private fun onRegisterButtonClicked() {
        AnalyticsTracker.track(RegisterClickEvent(), analyticsManager)
        navigator().navigate(
            AuthorizationActions.toRegister(),
            NavigationAnimations.SlideTransition.slideFrom(AnchorSide.RIGHT)
        )
    }

    private fun openDashboard() {
        AnalyticsTracker.track(DashboardOpenedEvent(), analyticsManager)
        DashboardActivity.start(requireContext())
        // Finishing removes this screen from the back stack. The safe call skips it when the
        // fragment is already detached.
        activity?.finish()
    }

    // thisRef is ignored; the fragment passed to the constructor is the store owner.
    private class ViewModelProperty(private val fragment: BaseFragment)
        : ReadOnlyProperty<BaseFragment, SelectLoginViewModel> {
        override fun getValue(thisRef: BaseFragment, property: KProperty<*>): SelectLoginViewModel {
            return ViewModelProvider(
                fragment,
                fragment.defaultViewModelProviderFactory
            ).get(SelectLoginViewModel::class.java)
        }
    }

    private class ActivityViewModelProperty(private val fragment: BaseFragment)
        : ReadOnlyProperty<BaseFragment, AuthorizationViewModel> {
        override fun getValue(thisRef: BaseFragment, property: KProperty<*>): AuthorizationViewModel {
            // The activity is the owner here, while the factory comes from the fragment.
            return ViewModelProvider(
                fragment.requireActivity(),
                fragment.defaultViewModelProviderFactory
            ).get(AuthorizationViewModel::class.java)
        }
    }
}
