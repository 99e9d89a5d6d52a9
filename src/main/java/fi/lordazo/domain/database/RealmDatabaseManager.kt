package fi.lordazo.domain.database

import fi.lordazo.database.history.RealmHistoricalLocationDatabaseManager
import fi.lordazo.database.keyword.RealmKeywordsDatabaseManager
import fi.lordazo.database.search.RealmPreviousSearchesDatabaseManager
import fi.lordazo.database.seen.RealmSeenApartmentsDatabaseManager
import fi.lordazo.database.seen.RealmSeenJobsDatabaseManager

/**
 * Hands out one manager per stored collection. The return types are concrete Realm classes from
 * fi.lordazo.database, not the domain-layer interfaces.
 */
interface RealmDatabaseManager {

    fun getPreviousSearchesDatabaseManager(): RealmPreviousSearchesDatabaseManager

    fun getSeenApartmentsDatabaseManager(): RealmSeenApartmentsDatabaseManager

    fun getHistoricalLocationDatabaseManager(): RealmHistoricalLocationDatabaseManager

    fun getKeywordsDatabaseManager(): RealmKeywordsDatabaseManager

    fun getSeenJobsDatabaseManager(): RealmSeenJobsDatabaseManager
}
