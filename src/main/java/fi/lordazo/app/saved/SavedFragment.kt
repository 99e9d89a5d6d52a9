/*
 * Shows saved content in a tabbed pager: onCreateView inflates the layout and keeps its binding,
 * then onViewCreated gives the pager a SavedAdapter and links the tab row to it. Each tab takes
 * its label from the adapter's page title for that position. Each time the screen resumes, it
 * sends a favorites-tab screen event to analytics. The binding must be set in onCreateView before
 * onViewCreated reads it.
 */
package fi.lordazo.app.saved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.analytics.events.open.screen.favorites.FavoritesTabScreenEvent
import fi.lordazo.base.fragment.BaseDashboardFragment
import fi.lordazo.databinding.FragmentSavedBinding
import fi.lordazo.domain.analytics.event.sendPulseEvent
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.repository.saved.searches.SavedDataProvider
import javax.inject.Inject

@AndroidEntryPoint(BaseDashboardFragment::class)
class SavedFragment : Hilt_SavedFragment() {

    lateinit var binding: FragmentSavedBinding

    @Inject
    lateinit var savedDataProvider: SavedDataProvider

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentSavedBinding.inflate(layoutInflater, container, false)
        .also { binding = it }
        .root

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen from another one sends the
        // event again.
        FavoritesTabScreenEvent("/tallennetut").sendPulseEvent(analyticsManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val customAdapter = SavedAdapter(this@SavedFragment)
        with(binding) {
            viewPager.adapter = customAdapter
            // attach() comes after the adapter is set because the mediator builds its tabs from
            // the pager's current adapter.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = customAdapter.getPageTitle(position)
            }.attach()
        }
    }
}
