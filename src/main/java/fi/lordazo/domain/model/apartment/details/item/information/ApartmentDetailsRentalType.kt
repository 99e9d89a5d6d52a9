/*
 * Two rental types, main tenant or subtenant, without attached codes.
 */
package fi.lordazo.domain.model.apartment.details.item.information

enum class ApartmentDetailsRentalType {
    MAIN_TENANT,
    SUBTENANT,
}
