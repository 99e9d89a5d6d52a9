package fi.lordazo.repositories.location

import javax.inject.Inject
import fi.lordazo.domain.database.history.HistoricalLocationDatabaseManager

/**
 * Holds only the history database manager; callers reach the history through it.
 */
class HistoricalLocationRepository @Inject constructor(
    val databaseManager: HistoricalLocationDatabaseManager
)
