/*
 * Checks how ApartmentSearchParamsApiModelCreator turns search params into the query multimap sent
 * to the server. The card type depends on the search type and listing type, and only the form
 * sections shown for that card type are written. Codes are written as lists, and locations are
 * split into ids, names and a WKT multipolygon. Filter, sort order and an id query are added
 * through separate calls. all() collects every value stored under a key, since a multimap can hold
 * a key more than once. An expected list with one element therefore means the key was written
 * exactly once.
 */
package fi.lordazo.repository.api._new

import fi.lordazo.domain.model.apartment.Filter
import fi.lordazo.domain.model.apartment.SortBy
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.apartment.params.BuildingType
import fi.lordazo.domain.model.apartment.params.Feature
import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.domain.model.apartment.params.NewDevelopment
import fi.lordazo.domain.model.apartment.params.OnlineOffer
import fi.lordazo.domain.model.apartment.params.RoomCount
import fi.lordazo.domain.model.apartment.params.SearchType
import fi.lordazo.domain.model.apartment.params.VendorType
import fi.lordazo.domain.model.apartment.params.inclusive.locations.GeoMultiPolygonData
import fi.lordazo.domain.model.apartment.params.inclusive.locations.InclusiveLocations
import fi.lordazo.domain.model.apartment.params.inclusive.locations.PolygonCoordinates
import fi.lordazo.domain.model.apartment.params.inclusive.locations.TextInclusiveLocation
import fi.lordazo.repository.api._legacy.LordazoMultiMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ApartmentSearchParamsApiModelCreatorTest {

    private fun LordazoMultiMap.all(key: String) = entries.filter { it.key == key }.map { it.value }

    @Test
    fun `a sale search of apartments writes the sections of its form`() {
        // maxPrice 0, minRent and bedCount belong to sections that a sale of apartments does not
        // show. They are set here to prove they are left out.
        val params = ApartmentSearchParams(
            minPrice = 100_000,
            maxPrice = 0,
            minSize = 40,
            buildingTypes = listOf(BuildingType.BlockOfFlats, BuildingType.House),
            roomCounts = listOf(RoomCount.Two, RoomCount.SevenPlus),
            features = setOf(Feature.Balcony),
            keywords = listOf("sauna"),
            vendorTypes = listOf(VendorType.Private),
            newDevelopment = NewDevelopment.OnlyNewDevelopment,
            minRent = 500,
            bedCount = 4,
            inclusiveLocations = InclusiveLocations(
                listOf(TextInclusiveLocation.LocationSuggestion(7, "Helsinki"), TextInclusiveLocation.LocationKeyword("Kallio")),
                GeoMultiPolygonData(listOf(listOf(PolygonCoordinates(60.1, 24.9), PolygonCoordinates(60.2, 25.0)))),
            ),
        )

        val map = ApartmentSearchParamsApiModelCreator().createSearchParamsMap(params)

        // Single values are written as strings and choices as lists of codes. A sale of apartments
        // is card type 100.
        assertEquals(listOf("100"), map.all("cardType"))
        assertEquals(listOf("100000"), map.all("price[min]"))
        assertEquals(listOf("40"), map.all("size[min]"))
        // BlockOfFlats is code 1 and House is code 3. Below, Two maps to 2, SevenPlus to 7 and
        // Balcony to feature 4.
        assertEquals(listOf(listOf(1, 3)), map.all("buildingType"))
        assertEquals(listOf(listOf(2, 7)), map.all("roomCount"))
        assertEquals(listOf(listOf(4)), map.all("apartmentFeatures"))
        assertEquals(listOf(listOf("sauna")), map.all("keywords"))
        assertEquals(listOf(listOf("private")), map.all("vendorType"))
        // OnlyNewDevelopment is sent as "1".
        assertEquals(listOf("1"), map.all("newDevelopment"))
        // A location suggestion contributes its id (7) and a location keyword contributes its
        // name. They go to separate keys.
        assertEquals(listOf(listOf(7L)), map.all("inclusiveLocations[locationIds]"))
        assertEquals(listOf(listOf("Kallio")), map.all("inclusiveLocations[locationNames]"))
        // Each point is written as longitude then latitude. PolygonCoordinates(60.1, 24.9)
        // therefore becomes "24.9 60.1", and 25.0 keeps its decimal as a Double.
        assertEquals(listOf("MULTIPOLYGON(((24.9 60.1,25.0 60.2)))"), map.all("inclusiveLocations[geo]"))
        // Sections that a sale of apartments doesn't show send nothing, whatever params hold.
        assertFalse(map.containsKey("price[max]") || map.containsKey("vacationHomeForPersons") || map.containsKey("onlineOffer"))
    }

    @Test
    fun `rent searches take their card type, rent and bed count, and a rented lot has no sections`() {
        // A rent of a vacation house is card type 103. Its bed count is sent as the int 3 under
        // vacationHomeForPersons, and a minRent of 0 writes no price[min].
        val vacation = ApartmentSearchParamsApiModelCreator().createSearchParamsMap(
            ApartmentSearchParams(searchType = SearchType.Rent, listingType = ListingType.VacationHouse, bedCount = 3, minRent = 0),
        )
        assertEquals(listOf("103"), vacation.all("cardType"))
        assertEquals(listOf(3), vacation.all("vacationHomeForPersons"))
        assertFalse(vacation.containsKey("price[min]"))

        val apartment = ApartmentSearchParamsApiModelCreator().createSearchParamsMap(
            ApartmentSearchParams(searchType = SearchType.Rent, minRent = 0, maxRent = -1, petsAllowed = true, onlineOffer = OnlineOffer.OnlyOnlineOffer),
        )
        // A rent of an apartment is card type 101. Here a minRent of 0 is written as "0".
        assertEquals(listOf("101"), apartment.all("cardType"))
        assertEquals(listOf("0"), apartment.all("price[min]"))
        // petsAllowed is sent as apartment feature code 6.
        assertTrue(apartment.all("apartmentFeatures").all { it == listOf(6) })

        // A rented lot writes nothing at all, not even a card type, even though minRent is set.
        assertTrue(ApartmentSearchParamsApiModelCreator().createSearchParamsMap(
            ApartmentSearchParams(searchType = SearchType.Rent, listingType = ListingType.Lot, minRent = 5),
        ).isEmpty())
    }

    @Test
    fun `lot sizes are sent in square metres and hectares are converted`() {
        val map = ApartmentSearchParamsApiModelCreator().createSearchParamsMap(
            ApartmentSearchParams(listingType = ListingType.Lot, minLotSize = 2, maxLotSize = 0, lotSizeInM2 = false),
        )
        assertEquals(listOf("104"), map.all("cardType"))
        // Lot sizes use card type 104. With lotSizeInM2 false the sizes are hectares: 2 × 10 000 =
        // 20 000 m². A maxLotSize of 0 is still written, as 0.
        assertEquals(listOf(20000, 0), map.all("size[min]") + map.all("size[max]"))
    }

    @Test
    fun `filter and sort order are sent only when chosen`() {
        val none = LordazoMultiMap()
        // With no sort order, the ONLY_FAVORITES filter adds nothing to the map.
        ApartmentSearchParamsApiModelCreator().addFilterAndSortParams(none, Filter.ONLY_FAVORITES, null)
        assertTrue(none.isEmpty())

        val map = LordazoMultiMap()
        ApartmentSearchParamsApiModelCreator().addFilterAndSortParams(map, Filter.VIEWING_TODAY, SortBy.PRICE_ASCENDING)
        // VIEWING_TODAY is sent as viewing=today and PRICE_ASCENDING as sortBy=price_asc.
        assertEquals(listOf("today"), map.all("viewing"))
        assertEquals(listOf("price_asc"), map.all("sortBy"))
    }

    @Test
    fun `cards by ids are limited to the ids asked for`() {
        val map = ApartmentSearchParamsApiModelCreator().createApartmentIdsParams(listOf("5", "9"))
        // The ids stay strings in one list, and the limit equals their count, here 2.
        assertEquals(listOf(listOf("5", "9")), map.all("cardIds"))
        assertEquals(listOf(2), map.all("limit"))
    }
}
