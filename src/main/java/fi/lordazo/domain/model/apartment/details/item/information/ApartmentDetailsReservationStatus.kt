/*
 * Two reservation states, free or reserved, without attached values.
 */
package fi.lordazo.domain.model.apartment.details.item.information

enum class ApartmentDetailsReservationStatus {
    FREE,
    RESERVED,
}
