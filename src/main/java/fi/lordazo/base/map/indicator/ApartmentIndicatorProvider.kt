/*
 * Builds marker bitmaps for the cluster renderer. Cluster icons come from laying out an
 * ApartmentGroupIndicator off-screen and rasterizing it. Item icons are either one of two
 * preloaded drawables or a size label from ApartmentSizeIndicator. The drawables are decoded once
 * per provider, while cluster and size-label icons are rendered afresh on every call.
 */
package fi.lordazo.base.map.indicator

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.clustering.Cluster
import fi.lordazo.R
import fi.lordazo.base.map.ApartmentClusterItem
import fi.lordazo.base.map.ClusterSizeTextProvider
import fi.lordazo.base.map.MapUtil
import fi.lordazo.domain.model.map.ApartmentSizeIndicatorMode
import fi.lordazo.domain.model.map.ClusterItemType
import fi.lordazo.domain.util.NumberFormatter

internal class ApartmentIndicatorProvider(
    private val context: Context,
    private val clusterSizeTextProvider: ClusterSizeTextProvider
) {

    private val apartmentIcon = MapUtil.createDescriptorFromDrawable(R.drawable.ic_marker_building, context)

    private val groupIcon = MapUtil.createDescriptorFromDrawable(R.drawable.ic_marker_map, context)

    fun createClusterIcon(cluster: Cluster<ApartmentClusterItem>): BitmapDescriptor {
        val size       = cluster.size
        val sizes      = ClusterSizeTextProvider.sizeBuckets
        // Sizes not listed are shown as the largest listed size below them
        val sizeString = if (sizes.contains(size)) {
            size.toString()
        } else {
            // If the buckets held 10 and 20 but not 17, a cluster of 17 would show "10+"; a bucket
            // below 5 gets no plus sign.
            val bucket = sizes.filter { it < size }.max()
            if (bucket >= 5) "$bucket+" else bucket.toString()
        }

        // first() needs a non-empty cluster. The notch shows only when every item has exactly the
        // first item's coordinates.
        val firstItem = cluster.items.first()
        val notchVisible = cluster.items.drop(1).all {
            it.getPosition().latitude == firstItem.getPosition().latitude &&
            it.getPosition().longitude == firstItem.getPosition().longitude
        }

        val view = with(ApartmentGroupIndicator(context)) {
            text = sizeString
            this.notchVisible = notchVisible
            inverted = false

            // onMeasure ignores the specs passed here, so the view's size comes only from its
            // text; the screen size only bounds the layout call.
            val displayMetrics = Resources.getSystem().displayMetrics
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
            layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
            this
        }

        // The bitmap takes the measured square size, not the screen size passed to layout.
        val bm     = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bm)
        view.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bm)
    }

    fun createItemIcon(item: ApartmentClusterItem, showIndicators: Boolean, selectedApartmentId: Long?): BitmapDescriptor {
        val isApartment = item.type == ClusterItemType.Apartment

        // Non-apartment items get the Viewed mode for their size labels.
        val mode = if (isApartment) ApartmentSizeIndicatorMode.Default else ApartmentSizeIndicatorMode.Viewed

        var icon  = if (isApartment) apartmentIcon else groupIcon
        val size  = item.apartmentSize

        // A selected item always gets a Selected size label, even when showIndicators is false.
        if (selectedApartmentId != null &&
            item.apartmentId == selectedApartmentId
        ) {
            return BitmapDescriptorFactory.fromBitmap(ApartmentSizeIndicator.renderToBitmap(NumberFormatter.formatArea(size), context, ApartmentSizeIndicatorMode.Selected))
        }

        return if (showIndicators) {
            BitmapDescriptorFactory.fromBitmap(ApartmentSizeIndicator.renderToBitmap(NumberFormatter.formatArea(size), context, mode)).also {
                icon = it
            }
        } else {
            // Without indicators, the item shows the building or map drawable according to its
            // type.
            icon
        }
    }
}
