/*
 * Presents a screen asking for fine location access and tracks the screen view once the view is
 * created. Allowing starts a runtime permission request. Skipping records a skipped event
 * directly. Both paths end by starting the dashboard and finishing the hosting activity. The
 * analytics manager is injected and must be set before onViewCreated runs, because tracking
 * happens there.
 */
package fi.lordazo.app.authorization.location

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.github.florent37.runtimepermission.kotlin.askPermission
import fi.lordazo.analytics.AnalyticsManager
import fi.lordazo.analytics.events.app.action.location.LocationPermissionGrantedEvent
import fi.lordazo.analytics.events.app.action.location.LocationPermissionSkippedEvent
import fi.lordazo.analytics.events.app.screen.authorization.LocationPermissionScreenEvent
import fi.lordazo.analytics.events.track
import fi.lordazo.app.dashboard.DashboardActivity
import fi.lordazo.core.fragment.BaseFragment
import fi.lordazo.databinding.FragmentLocationPermissionBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

class LocationPermissionFragment : BaseFragment() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding: FragmentLocationPermissionBinding
    private val disposables = g.a.r.a()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLocationPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        track(LocationPermissionScreenEvent(), analyticsManager)
    }

    private fun setupClickListeners() {
        binding.allowLocationButton.setOnClickListener {
            requestPermission()
        }
        binding.skipButton.setOnClickListener {
            trackSkip()
        }
    }

    /**
     * The coroutine runs in the view lifecycle scope, so it is cancelled if the view is destroyed
     * while the request is pending.
     */
    private fun requestPermission() = viewLifecycleOwner.lifecycleScope.launch {
        askPermission(Manifest.permission.ACCESS_FINE_LOCATION) { result ->
            if (result.f()) {
                track(LocationPermissionGrantedEvent(), analyticsManager)
            } else {
                track(LocationPermissionSkippedEvent(), analyticsManager)
            }
            openDashboardAndFinish()
        }
    }

    private fun trackSkip() {
        track(LocationPermissionSkippedEvent(), analyticsManager)
        openDashboardAndFinish()
    }

    /**
     * requireContext and requireActivity throw if the fragment is detached. Finishing the activity
     * keeps it from remaining beneath the dashboard.
     */
    private fun openDashboardAndFinish() {
        DashboardActivity.start(requireContext())
        requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.d()
    }
}
