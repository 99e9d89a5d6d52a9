package fi.lordazo.repository.api.model.apartment.details.params

/**
 * Rental types are coded as strings.
 */
enum class RentalTypeApiModel(val code: String) {
    MainTenant("1"),
    Subtenant("2"),
}
