/*
 * Pairs text locations with optional polygon geodata; hasPolygons is false when geoData is null or
 * holds no polygons.
 */
package fi.lordazo.domain.model.apartment.params.inclusive.locations

data class InclusiveLocations(val locations: List<TextInclusiveLocation> = listOf(), val geoData: GeoMultiPolygonData? = null) {

    fun hasPolygons() = geoData?.multipolygon?.isNotEmpty() ?: false

}
