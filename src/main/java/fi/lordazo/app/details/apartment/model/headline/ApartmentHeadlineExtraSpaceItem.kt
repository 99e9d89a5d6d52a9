package fi.lordazo.app.details.apartment.model.headline

/**
 * The headline cell that gets the double width on tablets.
 */
enum class ApartmentHeadlineExtraSpaceItem {
    AREA,
    FLOOR,
}
