/*
 * Bundles one apartment list result: cards, optional recommendations and a total count held apart
 * from the list size.
 */
package fi.lordazo.domain.main.apartments.list

import fi.lordazo.domain.model.apartment.ApartmentsRecommendations
import fi.lordazo.domain.model.apartment.list.ApartmentCard

data class ApartmentListDataResult(
    val apartments: List<ApartmentCard>,
    val recommendations: ApartmentsRecommendations?,
    val totalCount: Int
)
