/*
 * Holds a geographic point as latitude and longitude Doubles, and neither value is range-checked.
 */
package fi.lordazo.domain.model.location

data class LatLngData(val latitude: Double, val longitude: Double)
