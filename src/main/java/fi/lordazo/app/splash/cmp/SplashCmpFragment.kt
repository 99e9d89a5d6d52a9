/*
 * Shows the consents screen as a child during onboarding and moves on to the dashboard when that
 * view is closed or back is pressed. onCreate adds the child and the back handler, onViewCreated
 * sends an analytics event, and onCloseConsentView does the navigation.
 */
package fi.lordazo.app.splash.cmp

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.analytics.events.open.screen.settings.PrivacyScreenEvent
import fi.lordazo.app.R
import fi.lordazo.app.profile.privacy.settings.consents.CloseConsentViewListener
import fi.lordazo.app.profile.privacy.settings.consents.ConsentsFragment
import fi.lordazo.base.activity.ScreenAnimation
import fi.lordazo.base.fragment.BaseFragment
import fi.lordazo.base.navigation.NavConstants
import fi.lordazo.domain.analytics.event.sendPulseEvent
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SplashCmpFragment : Hilt_SplashCmpFragment(R.layout.fragment_splash_cmp), CloseConsentViewListener {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back is sent down the same close path, so it goes forward to the dashboard instead of
        // popping this screen; the callback is tied to this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) { onCloseConsentView() }

        // Runs only on first creation; after recreation the fragment manager restores the child,
        // so adding it again would stack a second copy.
        savedInstanceState ?: run {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container,
                    ConsentsFragment().apply {
                        arguments = bundleOf(
                            "extra_force_show" to false
                        )
                    }
                )
                .commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        PrivacyScreenEvent(
            targetId = "/onboarding/intro/cta"
        ).sendPulseEvent(
            analyticsManager
        )
    }

    // CloseConsentViewListener
    override fun onCloseConsentView() {
        if (isAdded) {
            findNavController().navigate(
                SplashCmpFragmentDirections.actionCmpToDashboard(),
                NavConstants.getScreenOptions(ScreenAnimation.RIGHT)
            )
        }
    }
}
