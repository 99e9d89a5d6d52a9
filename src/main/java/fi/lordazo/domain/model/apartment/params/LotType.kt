/*
 * Four lot categories; its Lot constant shares a name with ListingType.Lot but is a distinct type.
 */
package fi.lordazo.domain.model.apartment.params

enum class LotType {
    Private,
    Leisure,
    Row,
    Lot,
}
