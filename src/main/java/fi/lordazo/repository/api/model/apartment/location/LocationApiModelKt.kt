/*
 * Builds a location suggestion from a parsed location, keeping the card id as its id.
 */
@file:JvmName("LocationApiModelKt")

package fi.lordazo.repository.api.model.apartment.location

import fi.lordazo.domain.model.apartment.params.inclusive.locations.TextInclusiveLocation

/**
 * Label example: card "Kallio" with parent "Helsinki" gives "Kallio, Helsinki".
 */
fun LocationApiModel.toLocationSuggestion() = TextInclusiveLocation.LocationSuggestion(
    locationCard.id,
    "${locationCard.name}, ${locationParent.name}"
)
