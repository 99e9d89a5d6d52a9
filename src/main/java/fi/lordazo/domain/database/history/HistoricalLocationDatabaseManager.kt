package fi.lordazo.domain.database.history

import fi.lordazo.domain.model.apartment.params.inclusive.locations.TextInclusiveLocation

interface HistoricalLocationDatabaseManager {

    /**
     * Despite the name, this only reads: the stored locations whose title is not in
     * locationsToExclude.
     */
    fun saveLocations(locationsToExclude: ArrayList<String>): ArrayList<TextInclusiveLocation>
}
