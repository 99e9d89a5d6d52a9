/*
 * Three vacation house kinds: building, time share or apartment.
 */
package fi.lordazo.domain.model.apartment.params

enum class VacationHouseType {
    Building,
    TimeShare,
    Apartment,
}
