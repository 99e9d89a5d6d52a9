/*
 * Shows a wall screen with a continue button that leads to authorization and a terms button that
 * shows the terms text. Once the view exists, the buttons are wired and a screen event is tracked.
 * A continue click tracks its own event, starts the authorization activity in its normal flow and
 * finishes the host activity. Back presses also finish the host activity.
 */
package fi.lordazo.app.splash.wall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.addCallback
import com.google.android.material.button.MaterialButton
import fi.lordazo.R
import fi.lordazo.app.authorization.AuthorizationActivity
import fi.lordazo.app.authorization.AuthorizationFlow
import fi.lordazo.core.AnalyticsManager
import fi.lordazo.core.analytics.AnalyticsTracker
import fi.lordazo.core.analytics.events.actions.splash.WallContinueEvent
import fi.lordazo.core.analytics.events.screens.splash.WallScreenEvent
import fi.lordazo.util.links.TermsTextHelper
import fi.lordazo.util.ui.BaseFragment
import javax.inject.Inject

class SplashWallFragment : BaseFragment() {

    /**
     * Set by injection. Both tracking calls read it, so it has to be set before onViewCreated
     * runs.
     */
    @Inject
    internal lateinit var analyticsManager: AnalyticsManager

    /**
     * Both lookups go through requireView(), so this can only run after onCreateView has returned
     * the inflated layout.
     */
    private fun setupButtons() {
        requireView().findViewById<MaterialButton>(R.id.continueButton).setOnClickListener {
            openAuthorization()
        }
        requireView().findViewById<Button>(R.id.termsButton).setOnClickListener {
            TermsTextHelper.show(requireContext())
        }
    }

    private fun openAuthorization() {
        AnalyticsTracker.track(WallContinueEvent(), analyticsManager)
        AuthorizationActivity.start(requireContext(), AuthorizationFlow.NORMAL)
        // Finishing the host takes the wall out of the back stack, so pressing back in
        // authorization does not come back here.
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        AnalyticsTracker.track(WallScreenEvent(), analyticsManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press on the wall closes the app instead of returning to the splash
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_splash_wall, container, false)
    }
}
