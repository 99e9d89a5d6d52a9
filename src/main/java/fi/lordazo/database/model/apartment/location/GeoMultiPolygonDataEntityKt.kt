/*
 * Turns a stored multipolygon entity into the domain GeoMultiPolygonData by copying each
 * coordinate's latitude and longitude.
 */
package fi.lordazo.database.model.apartment.location

import fi.lordazo.domain.model.apartment.params.inclusive.locations.GeoMultiPolygonData
import fi.lordazo.domain.model.apartment.params.inclusive.locations.PolygonCoordinates

/**
 * Keeps the nesting and the stored order, so each polygon becomes one list of PolygonCoordinates.
 * An empty entity gives an empty multipolygon.
 */
fun GeoMultiPolygonDataEntity.toDomain() =
    GeoMultiPolygonData(
        multipolygon = multipolygon.map { polygon ->
            polygon.coordinates.map { coordinate ->
                PolygonCoordinates(
                    latitude = coordinate.latitude,
                    longitude = coordinate.longitude
                )
            }
        }
    )
