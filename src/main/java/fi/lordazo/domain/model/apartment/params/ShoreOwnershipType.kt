/*
 * Five shore ownership kinds, from NoShore through to Other.
 */
package fi.lordazo.domain.model.apartment.params

enum class ShoreOwnershipType {
    NoShore,
    OwnShore,
    RightToUseShore,
    RightForWaterArea,
    Other,
}
