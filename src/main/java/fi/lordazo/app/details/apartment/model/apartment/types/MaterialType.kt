/*
 * Lists the kinds of row in the materials section as ApartmentItemType values; INSURANCE here
 * differs from ItemInformationType.INSURANCE.
 */
package fi.lordazo.app.details.apartment.model.apartment.types

/**
 * Rows of the materials section.
 */
enum class MaterialType : ApartmentItemType {
    INSURANCE,
    SMOKING,
    KITCHEN,
    KITCHEN_EQUIPMENT,
    BATHROOM,
    STORAGE,
    APPLIANCES,
    MATERIAL_INFO,
    VIEW,
    WINDOW_DIRECTIONS,
    PARKING,
    BEDROOMS,
    BEDROOM_INFO,
    EXTRA_BEDS,
    OTHER_MATERIALS,
    OTHER_SPACES,
}
