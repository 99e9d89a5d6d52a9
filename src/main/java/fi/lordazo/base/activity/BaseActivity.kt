/*
 * Base activity that, on creation, logs itself to the crash logger, locks orientation when enabled
 * and collects global actions for its lifecycle. Those actions are routed to the message
 * publisher, the in-app review flow or a notification permission fragment. Paired helpers register
 * back handling and choose matching enter and exit slide animations. Touch dispatch can drop focus
 * and hide the keyboard, and a companion flag shared by every subclass records whether one is
 * resumed.
 */
package fi.lordazo.base.activity

import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.activity.addCallback
import androidx.core.content.getSystemService
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit

import fi.lordazo.R
import fi.lordazo.analytics.crash.CrashLoggerImpl
import fi.lordazo.app.authorization.wall.dialog.LoginWallDialogFragment
import fi.lordazo.app.notifications.request.NotificationPermissionRequestFragment
import fi.lordazo.app.rate.AppReviewManager
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.extensions.overrideEnterAnimation
import fi.lordazo.base.extensions.overrideExitAnimation
import fi.lordazo.base.providers.tablet.IsTabletProvider
import fi.lordazo.domain.actions.GlobalAction
import fi.lordazo.domain.actions.GlobalActionsHandler
import fi.lordazo.domain.util.message.MessagePublisher
import javax.inject.Inject

abstract class BaseActivity : FragmentActivity() {
    /**
     * Subclasses override these flags to skip the global action collection, the orientation lock
     * or the focus dismissal on outside touches.
     */
    open val isActionSubscriptionEnabled: Boolean = true
    open val orientationLockEnabled: Boolean = true
    open val dismissFocusOnTouch = true
    /**
     * The injected fields are nullable; most are used through safe calls and skipped when absent,
     * but tabletProvider is dereferenced with !! in onCreate whenever orientationLockEnabled is
     * true.
     */
    @Inject
    @JvmField
    var appReviewManager: AppReviewManager? = null
    @Inject
    @JvmField
    var tabletProvider: IsTabletProvider? = null
    @Inject
    @JvmField
    var globalActionsHandler: GlobalActionsHandler? = null
    @Inject
    @JvmField
    var messagePublisher: MessagePublisher? = null

    /**
     * The back callback is bound to this activity's lifecycle, and a back press finishes the
     * screen with exitAnim. With the RIGHT defaults the screen enters with the right-slide pair
     * and leaves with the left-slide pair.
     */
    fun openScreen(
        enterAnim: ScreenAnimation = ScreenAnimation.RIGHT,
        exitAnim: ScreenAnimation = ScreenAnimation.RIGHT
    ) {
        applyEnterAnimation(enterAnim)
        onBackPressedDispatcher.addCallback(this) { finishWithAnimation(exitAnim) }
    }

    /**
     * Unlike openScreen, no exit animation is applied here; the caller's lambda decides what a
     * back press does.
     */
    fun registerBackAction(enterAnim: ScreenAnimation = ScreenAnimation.RIGHT, onBackPressed: () -> Unit) {
        applyEnterAnimation(enterAnim)
        onBackPressedDispatcher.addCallback(this) { onBackPressed() }
    }

    fun finishWithAnimation(exitAnim: ScreenAnimation = ScreenAnimation.RIGHT) {
        finish()
        applyExitAnimation(exitAnim)
    }

    fun applyEnterAnimation(animation: ScreenAnimation) {
        when (animation) {
            ScreenAnimation.LEFT -> overrideEnterAnimation(
                R.anim.slide_from_left_enter,
                R.anim.slide_from_left_exit
            )
            ScreenAnimation.RIGHT -> overrideEnterAnimation(
                R.anim.slide_from_right_enter,
                R.anim.slide_from_right_exit
            )
            ScreenAnimation.FADE -> overrideEnterAnimation(
                R.anim.fade_in,
                R.anim.fade_out
            )
        }
    }

    /**
     * The exit mapping is the mirror of applyEnterAnimation: LEFT uses the right-slide resources
     * and RIGHT the left-slide ones, so a screen slides back the way it came, while FADE uses the
     * same pair both ways.
     */
    fun applyExitAnimation(animation: ScreenAnimation = ScreenAnimation.RIGHT) {
        when (animation) {
            ScreenAnimation.LEFT -> overrideExitAnimation(
                R.anim.slide_from_right_enter,
                R.anim.slide_from_right_exit
            )
            ScreenAnimation.RIGHT -> overrideExitAnimation(
                R.anim.slide_from_left_enter,
                R.anim.slide_from_left_exit
            )
            ScreenAnimation.FADE -> overrideExitAnimation(
                R.anim.fade_in,
                R.anim.fade_out
            )
        }
    }

    /**
     * Pads the content view by the system bars, as the window draws edge to edge under them.
     */
    fun setupContentView() {
        // Only the first child of the content frame is padded; if no layout has been set yet, the
        // method returns without installing a listener, so it belongs after setContentView.
        val content = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) ?: return
        ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(left = bars.left, top = bars.top, right = bars.right, bottom = bars.bottom)
            // The insets are returned rather than consumed, so child views still receive them.
            insets
        }
    }

    fun showLoginWall() {
        LoginWallDialogFragment.show(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CrashLoggerImpl.logMessage(this.toString())
        if (orientationLockEnabled) {
            // Tablets follow the sensor, phones are kept in portrait.
            requestedOrientation = if (tabletProvider!!.isTablet) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        if (isActionSubscriptionEnabled) {
            // When the handler is null, no actions are collected.
            globalActionsHandler?.flow?.collectWithLifecycle(this) { action ->
                when (action) {
                    is GlobalAction.ShowMessage -> messagePublisher?.showMessage(action.messageData)
                    GlobalAction.ShowRateDialog -> {
                        appReviewManager?.let { manager ->
                            manager.reviewManager.requestReviewFlow()
                                // The rating dialog is optional, so a failed request is ignored.
                                .addOnFailureListener { }
                                .addOnSuccessListener { reviewInfo ->
                                    manager.reviewManager.launchReviewFlow(this@BaseActivity, reviewInfo)
                                }
                        }
                    }

                    // Looking the fragment up by the same tag keeps a repeated action from adding
                    // a second request fragment.
                    GlobalAction.RequestPermissionNotificationIfNeeded -> {
                        val fragment = supportFragmentManager
                            .findFragmentByTag("notification_permission_request_fragment_tag") as? NotificationPermissionRequestFragment
                        if (fragment == null) {
                            supportFragmentManager.commit {
                                add(NotificationPermissionRequestFragment(), "notification_permission_request_fragment_tag")
                            }
                        }
                    }
                }
            }
        }
    }

    // Clears the focus and hides the keyboard when touching outside the focused text field.
    final override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so the test runs once per gesture. For example, with the
        // field's rect spanning (0,100) to (500,200), a tap at (250,400) lies outside it, so focus
        // is cleared and the keyboard hidden.
        if (event.action == MotionEvent.ACTION_DOWN && dismissFocusOnTouch) {
            currentFocus?.let { currentFocus ->
                if (currentFocus is EditText) {
                    val touchCoordinates = Rect()
                    currentFocus.getGlobalVisibleRect(touchCoordinates)
                    if (!touchCoordinates.contains((event.rawX).toInt(), (event.rawY).toInt())) {
                        currentFocus.clearFocus()
                        getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    }
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(event)
    }

    override fun onPause() {
        super.onPause()
        // When moving between screens, the old activity pauses before the new one resumes, so the
        // shared flag ends up true.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    companion object {
        /**
         * This flag is held in the companion, so a single value is shared by all BaseActivity
         * instances rather than tracked per activity.
         */
        var resumed = false
    }
}
