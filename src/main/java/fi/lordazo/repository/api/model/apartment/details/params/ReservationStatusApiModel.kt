package fi.lordazo.repository.api.model.apartment.details.params

/**
 * Coded as the boolean "reserved" flag.
 */
enum class ReservationStatusApiModel(val code: Boolean) {
    Free(false),
    Reserved(true),
}
