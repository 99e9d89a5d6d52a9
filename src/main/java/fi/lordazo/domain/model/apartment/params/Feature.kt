/*
 * Named features; Furnished and NotFurnished are separate constants rather than one true/false
 * flag.
 */
package fi.lordazo.domain.model.apartment.params

enum class Feature {
    Balcony,
    Lift,
    SaunaInApartment,
    SaunaInBuilding,
    Wc,
    Shower,
    Shore,
    OnIsland,
    InSkiResort,
    Furnished,
    NotFurnished,
}
