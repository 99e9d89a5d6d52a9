package fi.lordazo.database.model.apartment

import fi.lordazo.database.model.apartment.location.InclusiveLocationsEntity
import fi.lordazo.database.model.apartment.params.NewDevelopmentValue
import fi.lordazo.database.model.apartment.params.OnlineOfferValue
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName

/**
 * Stored under the schema name "SavedApartmentSearch", which the migrations enumerate. Enum
 * values are kept as the codes of the `*Value` enums, numbers as -1 when unset.
 */
@PersistedName(name = "SavedApartmentSearch")
open class PreviousApartmentSearchEntity : RealmObject {
    /**
     * Set when the object is created, in epoch milliseconds.
     */
    var timestamp: Long = System.currentTimeMillis()
    var savedSearchId: Long = -1L
    var searchName: String = ""
    /**
     * Search and listing type codes that match nothing read back as Sell and Apartment.
     */
    var searchType: Int = 1
    var listingType: Int = 1
    var locations: RealmList<LocationSearchEntity> = realmListOf()
    var buildingType: RealmList<Int> = realmListOf()
    var vacationHomeType: RealmList<Int> = realmListOf()
    var roomCount: RealmList<Int> = realmListOf()
    var bedCount: Int = -1
    var minSize: Int = -1
    var maxSize: Int = -1
    var minPrice: Int = -1
    var maxPrice: Int = -1
    var minRent: Int = -1
    var maxRent: Int = -1
    /**
     * Besides the feature codes, this list may hold PETS_ALLOWED_CODE, which is read back as the
     * pets-allowed flag.
     */
    var feature: RealmList<Int> = realmListOf()
    var keywords: RealmList<String> = realmListOf()
    var condition: RealmList<Int> = realmListOf()
    var minConstructionYear: Int = -1
    var maxConstructionYear: Int = -1
    var newDevelopment: Int = NewDevelopmentValue.None.code
    var minLotSize: Int = -1
    var maxLotSize: Int = -1
    var lotOwnership: RealmList<Int> = realmListOf()
    var lotType: RealmList<Int> = realmListOf()
    var shore: RealmList<Int> = realmListOf()
    var shoreType: RealmList<Int> = realmListOf()
    var habitation: RealmList<Int> = realmListOf()
    var onlineOffer: Int = OnlineOfferValue.None.code
    var vendorType: RealmList<Int> = realmListOf()
    /**
     * Null or an unmatched code means no coming-for-sale filter; for toriListing, only 1 turns the
     * filter on.
     */
    var comingItemsForSale: Int? = null
    var toriListing: Int? = null
    /**
     * When null, the search reads back with no inclusive locations and no geo data.
     */
    var inclusiveLocations: InclusiveLocationsEntity? = null
}
