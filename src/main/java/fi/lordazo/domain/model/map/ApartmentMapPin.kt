package fi.lordazo.domain.model.map

/**
 * Position is held as separate latitude and longitude Doubles, not as LatLngData.
 */
data class ApartmentMapPin(
    val id: Long,
    val size: Double,
    val latitude: Double,
    val longitude: Double
)
