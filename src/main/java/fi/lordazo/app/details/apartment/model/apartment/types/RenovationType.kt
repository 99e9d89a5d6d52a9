package fi.lordazo.app.details.apartment.model.apartment.types

/**
 * Rows of the renovations section.
 */
enum class RenovationType : ApartmentItemType {
    KITCHEN,
    BATHROOM,
    OTHER,
    COMPLETED,
    UPCOMING,
}
