package fi.lordazo.domain.model.map

/**
 * Position is held as separate lat and long Doubles, not as LatLngData.
 */
data class ApartmentMapPin(
    val id: Long,
    val size: Double,
    val lat: Double,
    val long: Double
)
