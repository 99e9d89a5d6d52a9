package fi.lordazo.database.model.apartment

import fi.lordazo.domain.model.apartment.params.inclusive.locations.TextInclusiveLocation

/**
 * Extension function for LocationSearchEntity to convert it to TextInclusiveLocation.
 *
 * This function checks the id of the entity and returns either a LocationKeyword
 * if the id is 0, or a LocationSuggestion otherwise.
 *
 * @return TextInclusiveLocation - either a LocationKeyword or a LocationSuggestion.
 */
fun LocationSearchEntity.toTextInclusiveLocation(): TextInclusiveLocation {
    // Only an id of exactly 0 marks a keyword, and that id is dropped; any other id, negatives
    // included, is kept.
    return if (id == 0L) {
        TextInclusiveLocation.LocationKeyword(title)
    } else {
        TextInclusiveLocation.LocationSuggestion(id, title)
    }
}
