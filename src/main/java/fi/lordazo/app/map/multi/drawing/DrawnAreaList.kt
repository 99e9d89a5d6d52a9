/*
 * Wraps drawn areas as LatLng outlines, one list per polygon, in an inline class.
 */
package fi.lordazo.app.map.multi.drawing

import com.google.android.gms.maps.model.LatLng

@JvmInline
internal value class DrawnAreaList(val polygons: List<List<LatLng>>)
