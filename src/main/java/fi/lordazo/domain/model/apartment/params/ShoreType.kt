/*
 * Shore kinds; NoShore is itself a constant, so a missing shore needs no null.
 */
package fi.lordazo.domain.model.apartment.params

enum class ShoreType {
    NoShore,
    Lake,
    Sea,
    River,
    Pond,
    Other,
}
