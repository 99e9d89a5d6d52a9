/*
 * Bounds an area by two corner points, north-west and south-east, each held as a LatLngData.
 */
package fi.lordazo.domain.model.map

import fi.lordazo.domain.model.location.LatLngData

data class ViewportCoordinates(
    val northWest: LatLngData,
    val southEast: LatLngData
)
