/*
 * A text location is either a suggestion carrying a numeric id or a plain keyword, and both expose
 * a name.
 */
package fi.lordazo.domain.model.apartment.params.inclusive.locations

sealed interface TextInclusiveLocation {
    val name: String
    data class LocationSuggestion(val id: Long, override val name: String): TextInclusiveLocation
    data class LocationKeyword(override val name: String): TextInclusiveLocation
}
