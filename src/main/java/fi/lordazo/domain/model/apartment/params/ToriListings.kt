/*
 * Holds a single entry, so this type has exactly one value.
 */
package fi.lordazo.domain.model.apartment.params

enum class ToriListings {
    OnlyToriListings,
}
