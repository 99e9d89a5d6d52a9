/*
 * Builds the result list's layout pieces, with branch choosing which one. Branch 0 returns a
 * layout manager that depends on orientation, and any other value returns an item decoration
 * spaced by the map margin.
 */
package fi.lordazo.app.map.base

import android.content.res.Configuration
import androidx.recyclerview.widget.LinearLayoutManager
import eu.zalnemex.androidutils.extensions.dimenPx
import fi.lordazo.R
import fi.lordazo.base.ui.recycler.view.decoration.FirstLastItemDecoration

class MapViewManagerFactory(
    val viewManager: BaseMapViewManager,
    val branch: Int
) : () -> Any {

    override fun invoke(): Any {
        when (branch) {
            0 -> {
                val context = viewManager.activity
                // Landscape gives a vertical list, and any other orientation gives a horizontal
                // one. Passing false keeps the items in their normal order.
                val orientation = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL
                return LinearLayoutManager(context, orientation, false)
            }
            else -> {
                return FirstLastItemDecoration(dimenPx(R.dimen.map_margin, viewManager.activity))
            }
        }
    }
}
