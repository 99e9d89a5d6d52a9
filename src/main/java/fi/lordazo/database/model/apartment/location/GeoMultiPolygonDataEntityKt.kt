package fi.lordazo.database.model.apartment.location

import fi.lordazo.domain.model.apartment.params.inclusive.locations.GeoMultiPolygonData
import fi.lordazo.domain.model.apartment.params.inclusive.locations.PolygonCoordinates

/**
 * Produces one coordinate list per stored polygon, in order; an empty multipolygon gives an empty
 * list.
 */
fun GeoMultiPolygonDataEntity.toDomain() =
    GeoMultiPolygonData(
        polygonsCoordinates = multipolygon.map { polygon ->
            polygon.coordinates.map { coordinate ->
                PolygonCoordinates(
                    lat = coordinate.latitude,
                    lon = coordinate.longitude
                )
            }
        }
    )
