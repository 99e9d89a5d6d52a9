/*
 * Lists the kinds of row in the apartment information section as ApartmentItemType values;
 * declaration order fixes each ordinal.
 */
package fi.lordazo.app.details.apartment.model.apartment.types

/**
 * Rows of the information section.
 */
enum class ItemInformationType : ApartmentItemType {
    DESCRIPTION,
    APARTMENT_SIZE,
    TOTAL_SIZE,
    CONDITION,
    BALCONY,
    SAUNA,
    BUILDING_TYPE,
    CONSTRUCTION_YEAR,
    FLOOR,
    ELEVATOR,
    ELEVATOR_INFO,
    PLOT_AREA,
    PLOT_OWNERSHIP,
    ACCESSIBILITY,
    HABITATION_TYPE,
    AVAILABILITY_DATE,
    RELEASE_INFO,
    LEARN_MORE,
    RESERVATION_STATUS,
    RENTAL_TYPE,
    RENTAL_INCREASE_INFO,
    /**
     * Shares only its name with MaterialType.INSURANCE; the two are distinct values that never
     * compare equal.
     */
    INSURANCE,
    FURNISHED,
    FURNISHINGS,
    OTHER_TERMS,
    PETS_STATUS,
    PETS_STATUS_INFO,
    ITEM_ID,
    ROOMS,
    VACATION_HOME_TYPE,
    RENTED,
    ESTATE_OWNERSHIP_TYPE,
}
