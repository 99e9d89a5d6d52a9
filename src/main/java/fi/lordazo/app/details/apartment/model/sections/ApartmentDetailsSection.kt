package fi.lordazo.app.details.apartment.model.sections

/**
 * The titled sections of the details list. The sticky section buttons scroll to INFO, PRICING and
 * SERVICES; the others can be expanded and collapsed.
 */
enum class ApartmentDetailsSection {
    INFO,
    PRICING,
    SERVICES,
    MATERIALS,
    RENOVATIONS,
    BUILDING,
    PLOT,
}
