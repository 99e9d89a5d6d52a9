/*
 * Three card sub types: cottage or villa, time share, vacation apartment.
 */
package fi.lordazo.domain.model.apartment.details.item.information

enum class ApartmentCardSubType {
    COTTAGE_OR_VILLA,
    TIME_SHARE,
    VACATION_APARTMENT,
}
