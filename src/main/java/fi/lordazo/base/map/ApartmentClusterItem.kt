/*
 * Wraps one map point with its type, apartment id and size so the clustering library can place and
 * group it, and gives it value equality over those four fields; the mutable inverted flag is left
 * out of equality and hashing.
 */
package fi.lordazo.base.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import fi.lordazo.domain.model.map.ClusterItemType

class ApartmentClusterItem(
    private val latLng: LatLng,
    var type: ClusterItemType,
    val apartmentId: Long,
    val apartmentSize: Double
) : ClusterItem {

    override fun getPosition() = latLng
    override fun getTitle(): String? = null
    override fun getZIndex()   = 1f
    override fun getSnippet(): String? = null

    /**
     * Set by the renderer to the showIndicators value its current icon was drawn with, so later
     * updates can tell whether the icon is stale.
     */
    var inverted = false

    override fun hashCode(): Int {
        var result = position.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + apartmentId.hashCode()
        result = 31 * result + apartmentSize.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApartmentClusterItem) return false

        if (position != other.position) return false
        if (type != other.type) return false
        if (apartmentId != other.apartmentId) return false
        // compareTo treats two NaN sizes as equal, which matches Double.hashCode, whereas == on
        // doubles would not.
        return apartmentSize.compareTo(other.apartmentSize) == 0
    }

    override fun toString(): String {
        return "ApartmentClusterItem(position=$position, type=$type, apartmentId=$apartmentId, apartmentSize=$apartmentSize)"
    }
}
