/*
 * One geographic point given as a latitude and longitude pair of Doubles.
 */
package fi.lordazo.domain.model.apartment.params.inclusive.locations

data class PolygonCoordinates(
    val latitude: Double,
    val longitude: Double,
)
