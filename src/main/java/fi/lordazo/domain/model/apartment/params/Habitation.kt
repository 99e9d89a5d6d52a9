/*
 * Three forms of holding a home, each a bare constant with no payload.
 */
package fi.lordazo.domain.model.apartment.params

enum class Habitation {
    Ownership,
    RightOfOccupancy,
    PartialOwnership,
}
