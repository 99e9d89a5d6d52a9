package fi.lordazo.database.model.apartments

import android.content.Context
import fi.lordazo.app.feed.model.SavedSearchFeedItem
import fi.lordazo.app.search.SearchKind
import fi.lordazo.core.logging.ExceptionLogger
import fi.lordazo.model.BuildingType
import fi.lordazo.model.Condition
import fi.lordazo.model.Development
import fi.lordazo.model.Feature
import fi.lordazo.model.Habitation
import fi.lordazo.model.ListingType
import fi.lordazo.model.LotOwnership
import fi.lordazo.model.LotType
import fi.lordazo.model.OnlineOffer
import fi.lordazo.model.RentableVacationHomeFeature
import fi.lordazo.model.RoomCount
import fi.lordazo.model.SearchType
import fi.lordazo.model.Shore
import fi.lordazo.model.ShoreType
import fi.lordazo.model.Tag
import fi.lordazo.model.VacationHomeType
import fi.lordazo.model.Vendor
import fi.lordazo.search.ApartmentSearchParams
import fi.lordazo.search.LocationSearchItem
import fi.lordazo.ui.view.search.SearchTitleProvider
import io.realm.RealmList
import io.realm.RealmObject

/**
 * This class is for Realm database to store saved apartment search parameters in local database.
 *
 * [isEqualTo][fi.lordazo.database.model.apartments.SavedApartmentSearch.isEqualTo] returns true if [ApartmentSearchParams] model match to this class.
 *
 * @see fi.lordazo.search.LocationSearchItem
 */
open class SavedApartmentSearch(
        open var searchType: Int = SearchKind.APARTMENT.ordinal,
        open var timestamp: Long = 0,
        var apartmentSearchType: String = "",
        var listingType: Int = 1,
        var locations: RealmList<LocationSearchItem> = RealmList(),
        var buildingType: RealmList<Int> = RealmList(),
        var vacationHomeType: RealmList<Int> = RealmList(),
        var roomCount: RealmList<Int> = RealmList(),
        var bedCount: Int = -1,
        var minSize: Int = -1,
        var maxSize: Int = -1,
        var minPrice: Int = -1,
        var maxPrice: Int = -1,
        var minRent: Int = -1,
        var maxRent: Int = -1,
        var feature: RealmList<Int> = RealmList(),
        var rentableVacationHomeFeature: RealmList<Int> = RealmList(),
        var keywords: RealmList<String> = RealmList(),
        var condition: RealmList<Int> = RealmList(),
        var minConstructionYear: Int = -1,
        var maxConstructionYear: Int = -1,
        /** Default value is 'NONE' **/
        var newDevelopment: String = Development.NONE.name,
        var minLotSize: Int = -1,
        var maxLotSize: Int = -1,
        var lotOwnership: RealmList<Int> = RealmList(),
        var lotType: RealmList<Int> = RealmList(),
        var shore: RealmList<Int> = RealmList(),
        var shoreType: RealmList<Int> = RealmList(),
        var habitation: RealmList<Int> = RealmList(),
        /** Default value is 'NONE' **/
        var onlineOffer: String = OnlineOffer.NONE.name,
        var vendorType: RealmList<Int> = RealmList(),
        var minLatitude: Double = 0.0,
        var maxLatitude: Double = 0.0,
        var minLongitude: Double = 0.0,
        var maxLongitude: Double = 0.0,
        var ownLocation: Boolean = false,
        var savedTags: RealmList<Tag> = RealmList(),
        var savedSearchId: Long = -1,
        open var searchName: String = ""
) : RealmObject() {

    open fun getTitleRes(): Int = SearchTitleProvider.Companion.titleResFor(SearchType.valueOf(apartmentSearchType))

    // The context is unused here. The saved savedTags list is returned as it is, instead of being
    // rebuilt from the filter fields as SavedJobSearch.getTags does.
    open fun getTags(context: Context): List<Tag> = savedTags

    // Every listed field must match for a true result, and list fields are compared element by
    // element in order, so the same values in a different order count as different. The
    // enum-backed lists are compared by their `value` ints, and `apartmentSearchType`, `newDevelopment`
    // and `onlineOffer` by enum `name`. `timestamp`, `searchType`, `rentableVacationHomeFeature`,
    // `savedTags`, `savedSearchId` and `searchName` are not compared, so two searches differing
    // only in those still match. The coordinate bounds use exact Double equality, so any rounding
    // between the stored and the current values breaks the match. A field added to both classes is
    // ignored here until it gets its own clause.
    fun isEqualTo(params: ApartmentSearchParams): Boolean =
            params.searchType.name == apartmentSearchType &&
                    params.listingType.value == listingType &&
                    params.locations.toTypedArray().contentEquals(locations.toTypedArray()) &&
                    params.buildingType.map { it.value }.toTypedArray().contentEquals(buildingType.toTypedArray()) &&
                    params.vacationHomeType.map { it.value }.toTypedArray().contentEquals(vacationHomeType.toTypedArray()) &&
                    params.roomCount.map { it.value }.toTypedArray().contentEquals(roomCount.toTypedArray()) &&
                    params.bedCount == bedCount &&
                    params.minSize == minSize &&
                    params.maxSize == maxSize &&
                    params.minPrice == minPrice &&
                    params.maxPrice == maxPrice &&
                    params.minRent == minRent &&
                    params.maxRent == maxRent &&
                    params.feature.map { it.value }.toTypedArray().contentEquals(feature.toTypedArray()) &&
                    params.keywords.toTypedArray().contentEquals(keywords.toTypedArray()) &&
                    params.condition.map { it.value }.toTypedArray().contentEquals(condition.toTypedArray()) &&
                    params.minConstructionYear == minConstructionYear &&
                    params.maxConstructionYear == maxConstructionYear &&
                    params.newDevelopment.name == newDevelopment &&
                    params.minLotSize == minLotSize &&
                    params.maxLotSize == maxLotSize &&
                    params.lotOwnership.map { it.value }.toTypedArray().contentEquals(lotOwnership.toTypedArray()) &&
                    params.lotType.map { it.value }.toTypedArray().contentEquals(lotType.toTypedArray()) &&
                    params.shore.map { it.value }.toTypedArray().contentEquals(shore.toTypedArray()) &&
                    params.shoreType.map { it.value }.toTypedArray().contentEquals(shoreType.toTypedArray()) &&
                    params.habitation.map { it.value }.toTypedArray().contentEquals(habitation.toTypedArray()) &&
                    params.onlineOffer.name == onlineOffer &&
                    params.vendorType.map { it.value }.toTypedArray().contentEquals(vendorType.toTypedArray()) &&
                    params.minLatitude == minLatitude &&
                    params.maxLatitude == maxLatitude &&
                    params.minLongitude == minLongitude &&
                    params.maxLongitude == maxLongitude &&
                    params.ownLocation == ownLocation
}


/**
 * Each list of stored ints becomes an enum list by keeping the constants whose value is in that
 * list. The result therefore follows enum declaration order, not stored order, repeated ints give
 * a constant only once, and ints with no constant are silently dropped. For example, a stored
 * roomCount of [3, 1] yields the value-1 constant first if it is declared first. An unknown
 * apartmentSearchType throws through !!, an unknown listing type is logged and replaced, and
 * unknown newDevelopment or onlineOffer names become NONE. rentableVacationHomeFeature is
 * converted here although isEqualTo skips it.
 */
fun SavedApartmentSearch.toDomainModel() = SavedSearchFeedItem(
    savedSearchId = savedSearchId,
    searchName = searchName,
    params = ApartmentSearchParams(
        searchType = SearchType.values().firstOrNull { it.name == apartmentSearchType }!!,
        listingType = ListingType.values()
            .firstOrNull { it.value == listingType } ?: getDefaultListingTypeAndLog(listingType),
        locationSearchItems = locations,
        buildingTypes = BuildingType.values().filter { it.value in buildingType },
        vacationHomeTypes = VacationHomeType.values().filter { it.value in vacationHomeType },
        roomCounts = RoomCount.values().filter { it.value in roomCount },
        bedCount = bedCount,
        minSize = minSize,
        maxSize = maxSize,
        minPrice = minPrice,
        maxPrice = maxPrice,
        minRent = minRent,
        maxRent = maxRent,
        features = Feature.values().filter { it.value in feature },
        rentableApartmentFeatures =
        RentableVacationHomeFeature.values().filter { it.value in rentableVacationHomeFeature },
        keywords = keywords,
        conditions = Condition.values().filter { it.value in condition },
        minConstructionYear = minConstructionYear,
        maxConstructionYear = maxConstructionYear,
        newDevelopment = Development.values().firstOrNull { it.name == newDevelopment } ?: Development.NONE,
        minLotSize = minLotSize,
        maxLotSize = maxLotSize,
        lotOwnerships = LotOwnership.values().filter { it.value in lotOwnership },
        lotTypes = LotType.values().filter { it.value in lotType },
        shores = Shore.values().filter { it.value in shore },
        shoreTypes = ShoreType.values().filter { it.value in shoreType },
        habitations = Habitation.values().filter { it.value in habitation },
        onlineOffer = OnlineOffer.values().firstOrNull { it.name == onlineOffer } ?: OnlineOffer.NONE,
        vendorTypes = Vendor.values().filter { it.value in vendorType },
        minLatitude = minLatitude,
        maxLatitude = maxLatitude,
        minLongitude = minLongitude,
        maxLongitude = maxLongitude,
        ownLocation = ownLocation
    )
)

fun getDefaultListingTypeAndLog(listingType: Int) = ListingType.APARTMENT.also {
    // The Exception is created only to carry a message and stack trace to the logger. It is not
    // thrown, so the conversion carries on.
    ExceptionLogger.e(Exception("Listing type incorrect: $listingType"))
}
