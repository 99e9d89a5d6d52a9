package fi.lordazo.domain.model.search


/**
 * @param found Total number of results
 * @param returned Number of returned cards
 * @param cards Card data for search results
 */
data class ApartmentsSearch(val found: Int, val returned: Int, val cards: List<MapApartmentCard>)
