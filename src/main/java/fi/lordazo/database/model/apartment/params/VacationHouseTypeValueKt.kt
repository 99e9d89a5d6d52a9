/*
 * Maps each vacation house type to a stored enum whose codes are the bits 1, 2 and 4.
 */
package fi.lordazo.database.model.apartment.params

import fi.lordazo.domain.model.apartment.params.VacationHouseType

fun VacationHouseType.toVacationHouseTypeValue(): VacationHouseTypeValue = when (this) {
    VacationHouseType.Building -> VacationHouseTypeValue.BUILDING
    VacationHouseType.TimeShare -> VacationHouseTypeValue.TIME_SHARE
    VacationHouseType.Apartment -> VacationHouseTypeValue.APARTMENT
}

enum class VacationHouseTypeValue(val code: Int) {
    /**
     * Distinct bits let BUILDING OR APARTMENT form 5.
     */
    BUILDING(1),
    TIME_SHARE(1 shl 1),
    APARTMENT(1 shl 2)
}
