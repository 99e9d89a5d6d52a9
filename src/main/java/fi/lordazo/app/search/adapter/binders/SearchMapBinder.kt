/*
 * Shows a lite-mode Google map preview for the Map item, centred on the item's coordinates or on a
 * country-wide default. Each bind builds a fresh MapView with the chosen camera. The map's click
 * listener is attached only once the map is ready. onViewRecycled detaches that listener and
 * clears the map, so a recycled holder keeps no map reference.
 */
package fi.lordazo.app.search.adapter.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import fi.lordazo.app.search.model.SearchViewItem
import fi.lordazo.base.map.MapUtil
import fi.lordazo.databinding.ItemSearchMapBinding

class SearchMapBinder(internal val onMapClicked: () -> Unit): ItemViewBinder<SearchViewItem.Map, SearchMapBinder.Holder>() {

    inner class Holder(val binding: ItemSearchMapBinding): RecyclerView.ViewHolder(binding.rootCard){
        /**
         * Set when the async map callback fires and cleared on recycle; null means no map is ready
         * yet or the row was recycled.
         */
        var googleMap: GoogleMap? = null
    }

    override fun onBindViewHolder(holder: Holder, item: SearchViewItem.Map) {
        // With coordinates the camera uses zoom 10; without them it centres on FINLAND_BOUNDS at
        // zoom 4.5, which gives a wider view.
        val position = item.latLng?.run { CameraPosition(this, DEFAULT_ZOOM, 0f, 0f) }
            ?: CameraPosition(MapUtil.FINLAND_BOUNDS.center, FINLAND_ZOOM, 0f, 0f)
        val options = GoogleMapOptions()
            .liteMode(true)
            .camera(position)
            .mapToolbarEnabled(false)

        // A new MapView is built on every bind, so any MapView left from an earlier bind is
        // destroyed and removed first, leaving one in the container.
        val container = holder.binding.mapContainer
        (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<MapView>().forEach {
            it.onDestroy()
            container.removeView(it)
        }
        val mapView = MapView(holder.binding.rootCard.context, options)
        // -1 by -1 is MATCH_PARENT in both directions.
        holder.binding.mapContainer.addView(mapView, FrameLayout.LayoutParams(-1, -1))
        // onCreate is called before getMapAsync, as the MapView lifecycle requires; null means no
        // saved map state is restored.
        mapView.onCreate(null)
        mapView.getMapAsync { googleMap ->
            holder.googleMap = googleMap
            googleMap.setOnMapClickListener { onMapClicked() }
        }

        // The text label also opens the map, and its listener is not removed on recycle.
        holder.binding.mapText.setOnClickListener { onMapClicked() }
    }

    /**
     * Only the map's click listener and contents are reset here; the MapView stays in the
     * container until the next bind replaces it.
     */
    override fun onViewRecycled(holder: Holder) {
        holder.googleMap?.run {
            setOnMapClickListener(null)
            clear()
        }
        holder.googleMap = null
        super.onViewRecycled(holder)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = ItemSearchMapBinding.inflate(inflater, parent, false)
        return Holder(binding)
    }

    companion object{
        private const val DEFAULT_ZOOM = 10f
        private const val FINLAND_ZOOM = 4.5f
    }
}
