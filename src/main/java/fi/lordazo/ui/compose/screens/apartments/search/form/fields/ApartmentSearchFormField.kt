package fi.lordazo.ui.compose.screens.apartments.search.form.fields

/**
 * The sections of the search form. The view model lists the ones that a search type and listing
 * type show, in the order they are drawn.
 */
enum class ApartmentSearchFormField {
    SearchType,
    ListingType,
    Location,
    Price,
    RentPrice,
    Area,
    LotArea,
    ApartmentType,
    ApartmentTypeVacation,
    LotType,
    RoomCount,
    BedCount,
    Habitation,
    KeywordSearch,
    Features,
    Shore,
    ShoreType,
    Condition,
    Vendor,
    OnlineOffer,
    ComingItemsForSale,
    ToriListing,
    ConstructionYear,
    Lot,
    PetsAllowed,
    SearchById,
    Clear
}
