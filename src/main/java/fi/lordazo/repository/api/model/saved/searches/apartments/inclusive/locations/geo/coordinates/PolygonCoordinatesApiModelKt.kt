package fi.lordazo.repository.api.model.saved.searches.apartments.inclusive.locations.geo.coordinates

import fi.lordazo.domain.model.apartment.params.inclusive.locations.PolygonCoordinates

/**
 * One polygon of a WKT MULTIPOLYGON: its points as "longitude latitude", joined by commas, e.g.
 * "((24.9 60.1,25.0 60.2))".
 */
fun List<PolygonCoordinates>.toApiModel(): String =
    joinToString(separator = ",", prefix = "((", postfix = "))") { "${it.longitude} ${it.latitude}" }
