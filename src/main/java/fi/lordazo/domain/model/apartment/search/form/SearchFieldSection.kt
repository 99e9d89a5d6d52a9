package fi.lordazo.domain.model.apartment.search.form

/**
 * The sections of the apartment search form; RequiredSearchFieldsResolver picks them for a search.
 */
enum class SearchFieldSection {
    ListingType,
    ListingTypeRent,
    Price,
    Rent,
    Area,
    LotSize,
    ApartmentType,
    ApartmentTypeVacation,
    LotType,
    RoomCount,
    BedCount,
    Habitation,
    KeywordSearch,
    Features,
    ShoreOwnershipType,
    ShoreType,
    Condition,
    VendorSell,
    VendorRent,
    OnlineOffer,
    ComingItemsForSale,
    ToriListing,
    Year,
    Lot,
    PetsAllowed,
}
