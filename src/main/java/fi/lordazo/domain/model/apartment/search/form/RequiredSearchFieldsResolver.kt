/*
 * Maps each search type and listing type pair to an ordered list of form field sections. The
 * stateless object has one entry point built from nested when expressions. Both are expressions
 * with no else branch, so adding a SearchType or ListingType value stops compilation until a list
 * is written for it. Sale lists open with ListingType and renting lists with ListingTypeRent.
 */
package fi.lordazo.domain.model.apartment.search.form

import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.domain.model.apartment.params.SearchType

object RequiredSearchFieldsResolver {

    /**
     * Builds a new list on each call in the order written here; for example, Sell with Lot gives
     * seven sections, ListingType first and ToriListing last.
     */
    fun resolveFields(
        searchType: SearchType,
        listingType: ListingType,
    ): List<SearchFieldSection> {
        return when (searchType) {
            // Every sale list contains ListingType, Price, KeywordSearch, ShoreOwnershipType and
            // ToriListing.
            SearchType.Sell -> {
                when (listingType) {
                    // The largest set, sixteen sections, and the only one with Habitation,
                    // VendorSell, OnlineOffer and ComingItemsForSale.
                    ListingType.Apartment -> {
                        listOf(
                            SearchFieldSection.ListingType,
                            SearchFieldSection.Price,
                            SearchFieldSection.Area,
                            SearchFieldSection.ApartmentType,
                            SearchFieldSection.RoomCount,
                            SearchFieldSection.Habitation,
                            SearchFieldSection.KeywordSearch,
                            SearchFieldSection.Features,
                            SearchFieldSection.ShoreOwnershipType,
                            SearchFieldSection.Condition,
                            SearchFieldSection.VendorSell,
                            SearchFieldSection.OnlineOffer,
                            SearchFieldSection.ComingItemsForSale,
                            SearchFieldSection.ToriListing,
                            SearchFieldSection.Year,
                            SearchFieldSection.Lot,
                        )
                    }

                    // Twelve sections: ApartmentTypeVacation replaces ApartmentType, Year is
                    // dropped, and ShoreType appears only here.
                    ListingType.VacationHouse -> {
                        listOf(
                            SearchFieldSection.ListingType,
                            SearchFieldSection.Price,
                            SearchFieldSection.Area,
                            SearchFieldSection.ApartmentTypeVacation,
                            SearchFieldSection.RoomCount,
                            SearchFieldSection.KeywordSearch,
                            SearchFieldSection.Features,
                            SearchFieldSection.ShoreOwnershipType,
                            SearchFieldSection.ShoreType,
                            SearchFieldSection.Condition,
                            SearchFieldSection.Lot,
                            SearchFieldSection.ToriListing,
                        )
                    }

                    // LotSize and LotType replace the area and room sections and appear in no
                    // other case.
                    ListingType.Lot -> {
                        listOf(
                            SearchFieldSection.ListingType,
                            SearchFieldSection.Price,
                            SearchFieldSection.LotSize,
                            SearchFieldSection.LotType,
                            SearchFieldSection.KeywordSearch,
                            SearchFieldSection.ShoreOwnershipType,
                            SearchFieldSection.ToriListing,
                        )
                    }
                }
            }
            // PetsAllowed occurs only in rental lists.
            SearchType.Rent -> {
                when (listingType) {
                    // Rent takes the place of Price, and VendorRent takes the place of VendorSell.
                    ListingType.Apartment -> {
                        listOf(
                            SearchFieldSection.ListingTypeRent,
                            SearchFieldSection.Rent,
                            SearchFieldSection.Area,
                            SearchFieldSection.ApartmentType,
                            SearchFieldSection.RoomCount,
                            SearchFieldSection.KeywordSearch,
                            SearchFieldSection.Features,
                            SearchFieldSection.ShoreOwnershipType,
                            SearchFieldSection.Condition,
                            SearchFieldSection.VendorRent,
                            SearchFieldSection.Year,
                            SearchFieldSection.PetsAllowed,
                            SearchFieldSection.ToriListing,
                        )
                    }

                    // Has neither a Price nor a Rent section, and is the only case with BedCount.
                    ListingType.VacationHouse -> {
                        listOf(
                            SearchFieldSection.ListingTypeRent,
                            SearchFieldSection.Area,
                            SearchFieldSection.ApartmentTypeVacation,
                            SearchFieldSection.RoomCount,
                            SearchFieldSection.BedCount,
                            SearchFieldSection.KeywordSearch,
                            SearchFieldSection.Features,
                            SearchFieldSection.Condition,
                            SearchFieldSection.PetsAllowed,
                            SearchFieldSection.ToriListing,
                        )
                    }

                    // Renting a lot returns an empty list rather than failing, so callers get no
                    // sections for this pair.
                    ListingType.Lot -> {
                        emptyList()
                    }
                }
            }
        }
    }
}
