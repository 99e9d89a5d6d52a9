/*
 * Supplies the loading row of the map list; the holder only wraps an inflated layout and binding
 * does nothing, since a loading item carries no data to show.
 */
package fi.lordazo.app.map.adapter.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.app.map.adapter.MapListItem
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

internal class MapLoadingItemViewBinder : ItemViewBinder<MapListItem.Loading, MapLoadingItemViewBinder.Holder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        return Holder(inflater.inflate(2131427458, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, item: MapListItem.Loading) {
        // No-op
    }

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
