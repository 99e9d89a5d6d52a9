/*
 * Feeds ViewPager2 the saved tab's two pages and their titles, both chosen by position.
 */
package fi.lordazo.app.saved

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import fi.lordazo.R
import fi.lordazo.app.favorites.list.FavoritesListFragment
import fi.lordazo.app.saved.searches.list.SavedSearchListFragment

/**
 * Pages of the saved tab: the saved searches first, then the favourites.
 */
class SavedAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    /**
     * Any position other than 0 maps to favourites; getItemCount keeps positions at 0 and 1.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> SavedSearchListFragment()
        else -> FavoritesListFragment()
    }

    /**
     * Reads the string through the fragment, so that fragment must be attached.
     */
    fun getPageTitle(position: Int): String = fragment.getString(
        when (position) {
            0 -> R.string.saved_tab_searches
            else -> R.string.saved_tab_favorites
        }
    )
}
