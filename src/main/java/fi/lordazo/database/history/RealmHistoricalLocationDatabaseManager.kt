/*
 * Reads stored location searches from Realm, drops those whose title is in an exclusion list, and
 * orders them by timestamp. Each match is then converted to a domain TextInclusiveLocation.
 */
package fi.lordazo.database.history

import fi.lordazo.database.model.apartment.LocationSearchEntity
import fi.lordazo.database.model.apartment.toTextInclusiveLocation
import fi.lordazo.domain.database.history.HistoricalLocationDatabaseManager
import fi.lordazo.domain.model.apartment.params.inclusive.locations.TextInclusiveLocation
import io.realm.kotlin.Realm
import io.realm.kotlin.query.Sort

class RealmHistoricalLocationDatabaseManager(
    realm: Realm
) : HistoricalLocationDatabaseManager {

    private val realm: Realm = realm

    /**
     * Returns the stored locations whose title is not in locationsToExclude, newest first.
     */
    override fun getLocations(locationsToExclude: ArrayList<String>): ArrayList<TextInclusiveLocation> {
        // $0 binds locationsToExclude as the IN list, and the negation keeps only entities whose
        // title is not in it.
        val query = realm.query(LocationSearchEntity::class, "!(title IN $0)", locationsToExclude)
        val sort = Sort.DESCENDING
        // Descending order puts larger timestamp values first.
        val resultQuery = query.sort("timestamp", sort)
        // mapTo fills a fresh ArrayList, so callers get a mutable list that is detached from the
        // Realm results.
        return resultQuery.find()
            .mapTo(ArrayList(), LocationSearchEntity::toTextInclusiveLocation)
    }
}
