package fi.lordazo.domain.database.history

import fi.lordazo.domain.model.apartment.params.inclusive.locations.TextInclusiveLocation

interface HistoricalLocationDatabaseManager {

    /**
     * The stored locations whose title is not in locationsToExclude.
     */
    fun getLocations(locationsToExclude: ArrayList<String>): ArrayList<TextInclusiveLocation>
}
