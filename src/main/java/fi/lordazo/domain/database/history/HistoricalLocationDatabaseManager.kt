package fi.lordazo.domain.database.history

interface HistoricalLocationDatabaseManager {

    /**
     * Returns a list rather than Unit. Elements are Any, so callers cast.
     */
    fun saveLocations(locations: ArrayList<Any>): ArrayList<Any>
}
