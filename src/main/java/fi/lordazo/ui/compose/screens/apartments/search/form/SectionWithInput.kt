package fi.lordazo.ui.compose.screens.apartments.search.form

/**
 * The form sections that hold a text input, used as keys of their scroll positions.
 */
enum class SectionWithInput {
    Location,
    Price,
    RentPrice,
    Area,
    LotArea,
    Keyword,
    ConstructionYear,
    PropertyLotArea
}
