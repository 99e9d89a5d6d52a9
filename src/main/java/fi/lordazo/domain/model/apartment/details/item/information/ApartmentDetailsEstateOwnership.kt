/*
 * Two estate ownership forms, condominium or property, without attached codes.
 */
package fi.lordazo.domain.model.apartment.details.item.information

enum class ApartmentDetailsEstateOwnership {
    Condominium,
    Property,
}
