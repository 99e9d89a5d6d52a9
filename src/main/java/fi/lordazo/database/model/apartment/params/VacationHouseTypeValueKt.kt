package fi.lordazo.database.model.apartment.params

import fi.lordazo.domain.model.apartment.params.VacationHouseType

/**
 * No else branch; a new VacationHouseType must be mapped before this compiles.
 */
fun VacationHouseType.toVacationHouseTypeValue(): VacationHouseTypeValue = when (this) {
    VacationHouseType.Building -> VacationHouseTypeValue.BUILDING
    VacationHouseType.TimeShare -> VacationHouseTypeValue.TIME_SHARE
    VacationHouseType.Apartment -> VacationHouseTypeValue.APARTMENT
}
