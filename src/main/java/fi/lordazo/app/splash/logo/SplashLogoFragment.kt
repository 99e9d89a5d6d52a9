/*
 * Shows the splash logo and, when told to, plays a timed two-scene intro before moving to the next
 * screen. When the view is created it builds both scenes on the intro container, inflates the
 * transition between them and sends the start-intro analytics event. It then passes runAnimation,
 * with the view lifecycle owner, to the value from shouldRunAnimation on the activity-scoped
 * SplashViewModel. runAnimation always enters the first scene, and when its flag is true it waits,
 * switches to the second scene, waits again and navigates on.
 */
package fi.lordazo.app.splash.logo

import android.os.Bundle
import android.transition.Scene
import android.transition.Transition
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import eu.zalnemex.androidutils.a.a
import fi.lordazo.R
import fi.lordazo.analytics.AnalyticsManager
import fi.lordazo.analytics.events.app.screens.intro.StartIntroScreenEvent
import fi.lordazo.analytics.events.sendEvent
import fi.lordazo.app.splash.SplashViewModel
import fi.lordazo.base.fragment.BaseFragment
import fi.lordazo.base.navigation.NavigationAnimations
import fi.lordazo.ui.AnchorSide
import javax.inject.Inject
import kotlinx.coroutines.delay

class SplashLogoFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_splash_logo, container, false)

    /**
     * Scoped to the host activity, so this fragment shares the view model the activity uses.
     */
    private val activityViewModel: SplashViewModel by splashViewModel()
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var firstScene: Scene
    private lateinit var secondScene: Scene
    private lateinit var firstTransition: Transition

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeRunAnimation: runAnimation reads the lateinit scenes and
        // transition, and would throw if called before they are set.
        setupScenes()
        observeRunAnimation()
    }

    private fun observeRunAnimation() {
        activityViewModel.shouldRunAnimation().a(viewLifecycleOwner, ::runAnimation)
    }

    private fun setupScenes() {
        firstScene =
            Scene.getSceneForLayout(
                requireView().findViewById<FrameLayout>(R.id.introContainerView),
                2131558612,
                context
            )
        secondScene =
            Scene.getSceneForLayout(
                requireView().findViewById<FrameLayout>(R.id.introContainerView),
                2131558613,
                context
            )
        firstTransition = TransitionInflater.from(context)
            .inflateTransition(R.transition.start_scene_1_2)
        // Sent from setupScenes, so the event goes out again each time the view is recreated.
        StartIntroScreenEvent().also {
            sendEvent(it, analyticsManager)
        }
    }

    private fun runAnimation(runAnimation: Boolean) {
        // Entered whatever the flag is, so the first scene is on screen even when no animation
        // runs.
        firstScene.enter()
        if (runAnimation) {
            lifecycleScope.g {
                // Timing: 2000 ms on the first scene, then the transition, then 3000 ms more, so
                // navigation comes about 5 seconds after the flag arrives.
                delay(2000)
                TransitionManager.go(secondScene, firstTransition)
                delay(3000) // countdown

                if (this@SplashLogoFragment.h0()) {
                    (this@SplashLogoFragment)
                        .navigateToNextScreen()
                }
            }
        }
    }

    private fun navigateToNextScreen() {
        // The next screen slides in anchored to the right side.
        navigator().navigate(
            SplashLogoFragmentDirections.actionNext(),
            NavigationAnimations.SlideTransition.from(AnchorSide.RIGHT)
        )
    }

    companion object
}
