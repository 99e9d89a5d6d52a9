/*
 * A multipolygon stored as a list of polygons, each an ordered list of coordinate points.
 */
package fi.lordazo.domain.model.apartment.params.inclusive.locations

data class GeoMultiPolygonData(
    val multipolygon: List<List<PolygonCoordinates>>,
)
