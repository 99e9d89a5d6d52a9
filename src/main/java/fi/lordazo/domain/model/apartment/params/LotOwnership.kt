/*
 * Three lot tenure choices; OptionalLot is a case of its own beside own and rented.
 */
package fi.lordazo.domain.model.apartment.params

enum class LotOwnership {
    OwnLot,
    RentedLot,
    OptionalLot,
}
