package fi.lordazo.repository.api.model.apartment.details.params

/**
 * The listing's status as the API codes it.
 */
enum class ApartmentStatusApiModel(val code: Int) {
    Active(1),
    Inactive(2),
}
