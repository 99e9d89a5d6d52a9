/*
 * Runs the sign-in and registration flow. The intent's mode extra picks the first destination, the
 * side used for the enter and exit transitions, and what happens once authorization completes.
 * Facebook login results come back through onActivityResult into a CallbackManager. A successful
 * login fetches the user's email with a Graph request and hands the email and token to the view
 * model. The view model answers through observed streams: completion finishes or routes onward, a
 * login request starts Facebook login again, and a login result updates the progress overlay or
 * routes an error.
 */
package fi.lordazo.app.authorization

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.Navigation
import com.facebook.AccessToken
import com.facebook.CallbackManager
import fi.lordazo.app.authorization.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.tbruyelle.rxpermissions2.RxPermissions
import diagnostics.log.Logger
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.observeEvent
import eu.zalnemex.androidutils.extensions.observeNotNull
import eu.zalnemex.androidutils.extensions.show
import eu.zalnemex.androidutils.extensions.showToast
import fi.lordazo.R
import fi.lordazo.analytics.AnalyticsManager
import fi.lordazo.analytics.tracking.events.account.facebook.ConnectSuccessEvent
import fi.lordazo.analytics.tracking.events.account.facebook.FacebookLoginSuccessEvent
import fi.lordazo.analytics.tracking.events.account.facebook.LoginStartedEvent
import fi.lordazo.analytics.tracking.events.onboarding.registration.RegisterTapEvent
import fi.lordazo.analytics.tracking.track
import fi.lordazo.app.authorization.facebook.ConnectWithFacebookMode
import fi.lordazo.app.dashboard.DashboardActivity
import fi.lordazo.base.model.CompletableViewResult
import fi.lordazo.base.model.FacebookLoginData
import fi.lordazo.base.model.FacebookLoginError
import fi.lordazo.base.ui.ErrorView
import fi.lordazo.navigation.AuthorizationActions
import fi.lordazo.service.analytics.AnalyticsEventSource
import fi.lordazo.ui.base.BaseActivity
import fi.lordazo.ui.navigation.BaseViewModel
import fi.lordazo.ui.transition.NavigationAnimations
import fi.lordazo.util.AnchorSide
import injection.provider.Provider

class AuthorizationActivity : BaseActivity(), AuthorizationListener {

    lateinit var analyticsManager: AnalyticsManager

    lateinit var eventSource: Provider<AnalyticsEventSource>

    /**
     * Lazy because the NavController can only be found after setContentView in onCreate has
     * inflated onBoardingNavHost.
     */
    private val onBoardingNavigator: BaseViewModel by lazy {
        createOnBoardingNavigator()
    }

    private val viewModel: AuthorizationViewModel by ViewModelDelegate()

    /**
     * Read once from the intent. The anchor side, the initial screen, the post-authorization
     * action and the cancel behaviour all branch on this value.
     */
    private val authorizationViewMode: AuthorizationViewMode by lazy {
        readViewMode()
    }

    private val anchorSide: AnchorSide by lazy { resolveAnchorSide() }

    private val tokenExpired by lazy { intent.getBooleanExtra("tokenExpired", false) }

    /**
     * Both are created at construction. The callback is registered with LoginManager only when a
     * login starts, and it is unregistered in handleFacebookSuccess and handleFacebookError.
     */
    private val callbackManager = CallbackManager.Factory.create()
    private val facebookCallback = createFacebookCallback()

    private fun createOnBoardingNavigator() =
        BaseViewModel(Navigation.findNavController(this, R.id.onBoardingNavHost))

    /**
     * WALL_LOGIN slides from the right; every other mode, NORMAL included, uses the bottom.
     */
    private fun resolveAnchorSide(): AnchorSide =
        when (authorizationViewMode) {
            AuthorizationViewMode.WALL_LOGIN -> AnchorSide.RIGHT
            else -> AnchorSide.BOTTOM
        }

    /**
     * A missing extra falls back to NORMAL. A string that matches no constant, for example "FOO",
     * makes valueOf throw IllegalArgumentException.
     */
    private fun readViewMode(): AuthorizationViewMode {
        val modeString =
            intent.getStringExtra("mode") ?: AuthorizationViewMode.NORMAL.name
        return AuthorizationViewMode.valueOf(modeString)
    }

    private fun navigateToLoginScreen() {
        onBoardingNavigator.navigate(
            AuthorizationActions.actionToLogin(),
            NavigationAnimations.navOptionsWithPopUp(null, 2131362671, true)
        )
    }

    private fun navigateToRegisterScreen() {
        onBoardingNavigator.navigate(
            AuthorizationActions.actionToRegister(),
            NavigationAnimations.navOptionsWithPopUp(null, 2131362671, true)
        )
    }

    private fun observeViewModel() {
        viewModel.authorizationCompleted.observeNotNull(this) { handleViewModeAction() }
        viewModel.facebookLoginRequested.observeEvent(this) { startFacebookLogin() }
        viewModel.facebookLoginResult
            .observeNotNull(this, ::onFacebookLogin)
    }

    /**
     * WALL_LOGIN continues into the app or to the location-permission step; every other mode just
     * finishes and returns to the caller.
     */
    private fun handleViewModeAction() {
        when (authorizationViewMode) {
            AuthorizationViewMode.WALL_LOGIN -> navigateAfterLocationCheck()
            else -> closeScreen()
        }
    }

    /**
     * When the ACCESS_FINE_LOCATION check returns true, the dashboard opens and this activity
     * finishes, so back does not return here. Otherwise the location-permission destination is
     * shown.
     */
    private fun navigateAfterLocationCheck() {
        if (RxPermissions(this).h(Manifest.permission.ACCESS_FINE_LOCATION)) {
            DashboardActivity.start(activityContext)
            finish()
        } else {
            onBoardingNavigator.navigate(
                AuthorizationActions.actionToLocationPermission(),
                NavigationAnimations.navOptionsWithPopUp(AnchorSide.RIGHT, 2131362671, true)
            )
        }
    }

    private fun closeScreen() {
        finish()
    }

    /**
     * The progress overlay is shown first. The callback is registered on every call, retries from
     * the error view included, so results forwarded by onActivityResult reach facebookCallback.
     */
    private fun startFacebookLogin() {
        findViewById<FrameLayout>(R.id.progressLayout).show()

        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback)

        val accessToken = AccessToken.getCurrentAccessToken()
        // With a current token, login goes through LoginManager with the email permission. Without
        // one, clicking the hidden LoginButton starts it, using the permission set in
        // prepareFacebookButton.
        if (accessToken != null && !accessToken.G()) {
            LoginManager.getInstance().m(this, listOf("email"))
        } else {
            findViewById<LoginButton>(R.id.hiddenFacebookButton)?.performClick()
        }
    }

    private fun onFacebookLogin(facebookCompletableViewResult: CompletableViewResult) {
        // Any result subtype other than Success or Error keeps the progress overlay visible.
        when (facebookCompletableViewResult) {
            is CompletableViewResult.Success -> handleFacebookSuccess()
            is CompletableViewResult.Error -> handleFacebookError(facebookCompletableViewResult.throwable)
            else -> findViewById<FrameLayout>(R.id.progressLayout).show()
        }
    }

    /**
     * Unregistering here lets the next startFacebookLogin register afresh. ConnectRequired and
     * RegisterRequired carry their login data to the connect screen in the matching mode. Anything
     * else, including every onError from facebookCallback, goes to the error view, whose retry
     * restarts login.
     */
    private fun handleFacebookError(throwable: Throwable) {
        LoginManager.getInstance().unregisterCallback(callbackManager)
        findViewById<FrameLayout>(R.id.progressLayout).hide()
        when (throwable) {
            is FacebookLoginError.ConnectRequired -> navigateToFacebookConnect(
                ConnectWithFacebookMode.CONNECT,
                throwable.loginData
            )
            is FacebookLoginError.RegisterRequired -> navigateToFacebookConnect(
                ConnectWithFacebookMode.REGISTER_ACCOUNT,
                throwable.loginData
            )
            else -> showErrorView(throwable)
        }
    }

    /**
     * Does not navigate; moving on happens only when authorizationCompleted emits.
     */
    private fun handleFacebookSuccess() {
        LoginManager.getInstance().unregisterCallback(callbackManager)
        findViewById<FrameLayout>(R.id.progressLayout).hide()
        ConnectSuccessEvent().track(analyticsManager)
    }

    /**
     * Only the wall modes act at once; NORMAL keeps the nav graph's start destination.
     */
    private fun showInitialScreen() {
        when (authorizationViewMode) {
            AuthorizationViewMode.WALL_REGISTER -> navigateToRegisterScreen()
            AuthorizationViewMode.WALL_LOGIN -> navigateToLoginScreen()
            // WALL_FACEBOOK skips the form screens and goes straight into Facebook login after
            // tracking.
            AuthorizationViewMode.WALL_FACEBOOK -> trackRegistration()
            else -> Unit
        }
    }

    private fun prepareFacebookButton() {
        // Sets the email permission on the hidden button that startFacebookLogin clicks when there
        // is no current token.
        AccessToken.getCurrentAccessToken()?.let { LoginManager.getInstance().n() }
        findViewById<LoginButton>(R.id.hiddenFacebookButton).apply {
            setPermissions(listOf("email"))
        }
    }

    override fun getViewMode() = authorizationViewMode

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Facebook SDK needs this forwarding to deliver the login outcome to facebookCallback.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back first dismisses a visible error view. Only when none is visible does it leave, playing
     * the exit transition toward the same side used on entry.
     */
    override fun onBackPressed() {
        findViewById<ErrorView>(R.id.errorView).apply {
            if (visibility == View.VISIBLE) {
                hide()
            } else {
                super.onBackPressed()
                applyExitTransition(anchorSide)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before prepareFacebookButton and any navigation, since both look
        // up views from it.
        setContentView(R.layout.activity_authorization)

        applyEnterTransition(anchorSide)

        prepareFacebookButton()
        observeViewModel()

        // Runs only on a fresh start, so after recreation the restored back stack is not navigated
        // a second time.
        if (savedInstanceState == null) {
            showInitialScreen()
        }
    }

    private fun showErrorView(throwable: Throwable) {
        findViewById<ErrorView>(R.id.errorView).showError(throwable) { startFacebookLogin() }
    }

    private fun navigateToFacebookConnect(
        mode: ConnectWithFacebookMode,
        data: FacebookLoginData
    ) {
        onBoardingNavigator.navigate(
            AuthorizationActions.actionToFacebookConnect(mode, data),
            NavigationAnimations.navOptions(AnchorSide.RIGHT)
        )
    }

    private fun trackRegistration() {
        LoginStartedEvent().track(analyticsManager)
        RegisterTapEvent().track(analyticsManager)
        startFacebookLogin()
    }

    private fun createFacebookCallback() =
        object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                // In WALL_FACEBOOK, cancelling closes the activity. Other modes only hide the
                // overlay and stay on the current screen. The callback stays registered in both
                // cases.
                if (authorizationViewMode == AuthorizationViewMode.WALL_FACEBOOK) {
                    finish()
                } else {
                    findViewById<FrameLayout>(R.id.progressLayout).hide()
                }
            }

            override fun onError(exception: FacebookException?) {
                Logger.error("Facebook login failed ${exception?.localizedMessage}")

                // Wrapped in a plain Throwable, so handleFacebookError always sends it to the
                // error view rather than the connect screen.
                val emailDescription: String = exception?.localizedMessage ?: ""
                handleFacebookError(Throwable(emailDescription))
            }

            override fun onSuccess(facebookLoginResult: LoginResult) {
                Logger.debug("Facebook login success $facebookLoginResult")
                FacebookLoginSuccessEvent().track(analyticsManager)

                // The request asks only for the email field. If the email is blank or missing, the
                // user gets a toast and the progress overlay stays as it was.
                val graphRequest = GraphRequest.newMeRequest(facebookLoginResult.accessToken) { jsonObject, _ ->
                    val email = jsonObject.optString("email")

                    if (email.isNullOrBlank().not()) {
                        val token = facebookLoginResult.accessToken.y()
                        viewModel.loginWithFacebook(FacebookLoginData(email, token))
                    } else {
                        this@AuthorizationActivity.showToast(R.string.facebook_email_error)
                    }
                }

                graphRequest.a0(
                    Bundle().apply {
                        putString("fields", "email")
                    }
                )

                graphRequest.i()
            }
        }

    companion object {
        /**
         * The mode travels as the enum name so readViewMode can restore it with valueOf.
         * tokenExpired defaults to false.
         */
        fun start(context: Context, viewMode: AuthorizationViewMode, tokenExpired: Boolean = false) {
            val intent = Intent(context, AuthorizationActivity::class.java).apply {
                putExtra("mode", viewMode.name)
                putExtra("tokenExpired", tokenExpired)
            }
            context.startActivity(intent)
        }
    }
}
