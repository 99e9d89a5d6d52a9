/*
 * Pairs apartment map pins with a total count; because it is not a data class, its equality is by
 * reference.
 */
package fi.lordazo.domain.model.map

class ApartmentMapSearch(
    val totalCount: Int,
    val items: List<ApartmentMapPin>
)
