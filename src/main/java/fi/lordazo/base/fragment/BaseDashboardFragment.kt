package fi.lordazo.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.activity.addCallback

import fi.lordazo.app.dashboard.DashboardTab
import fi.lordazo.app.dashboard.DashboardTabChangeListener

abstract class BaseDashboardFragment : BaseFragment() {
    private lateinit var dashboardTabChangeListener: DashboardTabChangeListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The first host that implements the listener wins, checked in this order: target
        // fragment, then parent fragment, then activity. If none does, attaching fails.
        dashboardTabChangeListener = when {
            targetFragment is DashboardTabChangeListener -> targetFragment as DashboardTabChangeListener
            parentFragment is DashboardTabChangeListener -> parentFragment as DashboardTabChangeListener
            activity is DashboardTabChangeListener -> activity as DashboardTabChangeListener
            else -> throw IllegalStateException("Calling class must implement:  DashboardTabChangeListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // added again on every onViewCreated.
        // Back on a tab returns to the first tab; the first tab's fragment handles back itself.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                dashboardTabChangeListener.selectTab(DashboardTab.entries.first())
            }
    }

    /**
     * Throws if read before onAttach has assigned the listener.
     */
    fun getDashboardTabChangeListener() = dashboardTabChangeListener

}
