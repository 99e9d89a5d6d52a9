/*
 * Maps the domain vacation house kind one-to-one onto a three-case API enum carrying integer
 * codes.
 */
package fi.lordazo.repository.api.model.apartment.params

import fi.lordazo.domain.model.apartment.params.VacationHouseType

fun VacationHouseType.toVacationHouseTypeApiModel(): VacationHouseTypeApiModel =
    when (this) {
        VacationHouseType.Building -> VacationHouseTypeApiModel.Building
        VacationHouseType.TimeShare -> VacationHouseTypeApiModel.TimeShare
        VacationHouseType.Apartment -> VacationHouseTypeApiModel.Apartment
    }

/**
 * The codes are 1 to 3 in declaration order. There is no None case, so every value maps to a
 * positive code.
 */
enum class VacationHouseTypeApiModel(val code: Int) {
    Building(1),
    TimeShare(2),
    Apartment(3),
}
