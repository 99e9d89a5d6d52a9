package fi.lordazo.repository.api.model.apartment.details.params

/**
 * The vacation card's sub type as the API codes it.
 */
enum class ApartmentCardSubTypeApiModel(val code: Int) {
    CottageOrVilla(1),
    TimeShare(2),
    VacationApartment(3),
}
