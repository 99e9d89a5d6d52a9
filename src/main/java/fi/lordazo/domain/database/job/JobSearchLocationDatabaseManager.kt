package fi.lordazo.domain.database.job

/**
 * Every operation suspends, so call these from a coroutine.
 */
interface JobSearchLocationDatabaseManager {

    suspend fun loadSearchLocations(): List<Any>

    suspend fun saveSearchLocations(locations: List<Any>)

    suspend fun clearSearchLocations()
}
