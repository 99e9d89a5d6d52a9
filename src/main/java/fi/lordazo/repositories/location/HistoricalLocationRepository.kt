package fi.lordazo.repositories.location

import fi.lordazo.domain.database.history.HistoricalLocationDatabaseManager

/**
 * Holds only the history database manager; declares no members of its own.
 */
class HistoricalLocationRepository(
    private val databaseManager: HistoricalLocationDatabaseManager
)
