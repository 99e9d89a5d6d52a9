/*
 * Runs the app's Gson converter factory through Retrofit's converter interface and checks its
 * custom mappings. Reading covers card types into search and listing types, codes into enums, one
 * price range into both price and rent, bounds and locations. Writing covers enum lists into
 * codes. read() asks the factory for a response converter for the given type and converts a body
 * made from the string. write() asks for a request converter and reads the written body back as
 * UTF-8 text. The CrashLogger does nothing, so anything the converters log is dropped.
 */
package fi.lordazo.repository.api.converter

import android.content.Context
import com.google.gson.reflect.TypeToken
import fi.lordazo.domain.ErrorType
import fi.lordazo.domain.crash.reporting.CrashLogger
import fi.lordazo.domain.model.apartment.params.BuildingType
import fi.lordazo.domain.model.apartment.params.Feature
import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.domain.model.apartment.params.NewDevelopment
import fi.lordazo.domain.model.apartment.params.OnlineOffer
import fi.lordazo.domain.model.apartment.params.RoomCount
import fi.lordazo.domain.model.apartment.params.SearchType
import fi.lordazo.domain.model.apartment.params.VacationHouseType
import fi.lordazo.domain.model.apartment.params.VendorType
import fi.lordazo.repository.api.model.saved.searches.apartments.ApartmentSearchParamsResponseApiModel
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import java.lang.reflect.Type

/** Gson as Retrofit uses it: the converter that the app's Retrofit is built with. */
class GsonConverterFactoryCreatorTest {

    private val factory = GsonConverterFactoryCreator.create(object : CrashLogger {
        override fun init(context: Context) = Unit
        override fun logMessage(message: String) = Unit
        override fun logError(errorType: ErrorType, throwable: Throwable, message: String) = Unit
        override fun logException(throwable: Throwable) = Unit
    })
    /**
     * A base URL is only needed to build the Retrofit instance. It is passed to the factory
     * methods, and no request is ever sent.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()

    private fun <T> read(json: String, type: Type): T {
        // The converter gives back an untyped value, so the caller's T must match the Type passed
        // in.
        @Suppress("UNCHECKED_CAST")
        return factory.responseBodyConverter(type, arrayOf(), retrofit)!!.convert(json.toResponseBody()) as T
    }

    private fun write(value: Any?, type: Type): String {
        @Suppress("UNCHECKED_CAST")
        val converter = factory.requestBodyConverter(type, arrayOf(), arrayOf(), retrofit) as retrofit2.Converter<Any?, okhttp3.RequestBody>
        // The request body is written into an okio Buffer, and readUtf8 returns it as JSON text.
        return Buffer().also { converter.convert(value)!!.writeTo(it) }.readUtf8()
    }

    /**
     * TypeToken builds List<type> so that Gson sees the element type at runtime.
     */
    private fun listType(type: Class<*>): Type = TypeToken.getParameterized(List::class.java, type).type

    @Test
    fun `a saved apartment search reads its card type, ranges, codes, bounds and locations`() {
        val params: ApartmentSearchParamsResponseApiModel = read(
            """{"cardType": 103, "vacationHomeType": [2, 99], "roomCount": [1, 7], "vacationHomeForPersons": 4,
                "price": {"min": 300, "max": 900}, "size": {"min": 20}, "apartmentFeatures": [3, 6, 12],
                "vendorType": ["broker", "nobody"], "newDevelopment": 2, "onlineOffer": 2,
                "bounds": [[60.1, 60.3], [24.8, 25.1]],
                "inclusiveLocations": {"geo": null, "locationIds": [5], "locationNames": ["Kallio"]},
                "locationKeywords": ["Töölö"]}""",
            ApartmentSearchParamsResponseApiModel::class.java,
        )
        // cardType 103 reads back as rent plus vacation house, the same pairing the params creator
        // writes as 103.
        assertEquals(SearchType.Rent to ListingType.VacationHouse, params.searchType to params.listingType)
        // Code 2 is TimeShare, and the unknown code 99 is dropped.
        assertEquals(listOf(VacationHouseType.TimeShare), params.vacationHouseType)
        assertEquals(listOf(RoomCount.One, RoomCount.SevenPlus), params.roomCount)
        assertEquals(4, params.bedCount)
        // The one price object fills both the price and the rent fields, so 300 and 900 each
        // appear twice.
        assertEquals(listOf(300, 900, 300, 900), listOf(params.minPrice, params.maxPrice, params.minRent, params.maxRent))
        // A range without "max" leaves the max field null.
        assertEquals(20 to null, params.minSize to params.maxSize)
        // Pets allowed has no Feature of its own: it becomes the flag.
        assertEquals(listOf(Feature.Lift, Feature.NotFurnished), params.feature)
        assertTrue(params.petsAllowed)
        // The unknown vendor "nobody" is dropped.
        assertEquals(listOf(VendorType.Broker), params.vendorType)
        // newDevelopment 2 reads as NoNewDevelopment, and onlineOffer 2 as OnlyOnlineOffer.
        assertEquals(NewDevelopment.NoNewDevelopment to OnlineOffer.OnlyOnlineOffer, params.newDevelopment to params.onlineOffer)
        // bounds is read as [[minLatitude, maxLatitude], [minLongitude, maxLongitude]].
        assertEquals(listOf(60.1, 60.3, 24.8, 25.1), listOf(params.minLatitude, params.maxLatitude, params.minLongitude, params.maxLongitude))
        // Names from locationKeywords are appended after the inclusiveLocations names. A null geo
        // does not stop the ids and names from being read.
        assertEquals(listOf("Kallio", "Töölö"), params.inclusiveLocations!!.locationNames)
        assertEquals(listOf(5L), params.inclusiveLocations!!.locationIds)
    }

    @Test
    fun `a search without a card type is a sale of apartments and ignores the vacation house types`() {
        // Building type 3 appears twice and 42 is unknown. With no cardType the listing type is
        // not vacation house, so vacationHomeType is ignored.
        val params: ApartmentSearchParamsResponseApiModel = read("""{"vacationHomeType": [1], "buildingType": [3, 42, 3]}""", ApartmentSearchParamsResponseApiModel::class.java)
        assertEquals(SearchType.Sell to ListingType.Apartment, params.searchType to params.listingType)
        assertEquals(emptyList<VacationHouseType>(), params.vacationHouseType)
        // Unknown codes are dropped and repeats are read once.
        assertEquals(listOf(BuildingType.House), params.buildingType)
    }

    @Test
    fun `code lists are written as codes and an empty choice as null`() {
        // WoodenHouse is code 5. The repeated BlockOfFlats is written once, giving [1,5].
        assertEquals("[1,5]", write(listOf(BuildingType.BlockOfFlats, BuildingType.WoodenHouse, BuildingType.BlockOfFlats), listType(BuildingType::class.java)))
        // An empty list, like OnlineOffer.None below, is written as JSON null rather than as an
        // empty array.
        assertEquals("null", write(emptyList<RoomCount>(), listType(RoomCount::class.java)))
        // Vendor types are written as their string codes, not as numbers.
        assertEquals("[\"private\"]", write(listOf(VendorType.Private), listType(VendorType::class.java)))
        assertEquals("null", write(OnlineOffer.None, OnlineOffer::class.java))
        // Reading a list drops the unknown room code 8.
        assertEquals(listOf(RoomCount.Three), read<List<RoomCount>>("[3, 8]", listType(RoomCount::class.java)))
    }
}
