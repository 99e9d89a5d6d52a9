/*
 * Map marker for one apartment, with its id, a size and its coordinates.
 */
package fi.lordazo.model

data class ApartmentMapPin(
    val id: Long,
    val size: Float,
    val lat: Double,
    val long: Double
)
