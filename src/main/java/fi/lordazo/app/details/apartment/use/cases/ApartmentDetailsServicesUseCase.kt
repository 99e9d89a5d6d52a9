/*
 * Builds the services rows from data.areaInformation in a fixed order: connections, services, then
 * activities. listOfNotNull drops any row the creator returns as null, so the result holds zero to
 * three items in that order.
 */
package fi.lordazo.app.details.apartment.use.cases

import fi.lordazo.app.R
import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem
import fi.lordazo.app.details.apartment.use.cases.row.ApartmentRowItemCreator
import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData
import javax.inject.Inject

/**
 * Builds the rows of the services section from the area information.
 */
class ApartmentDetailsServicesUseCase @Inject constructor(
    val rowItemCreator: ApartmentRowItemCreator
) {

    fun createItems(data: ApartmentDetailsData): List<ApartmentDetailsItem> {
        val area = data.areaInformation
        return listOfNotNull(
            rowItemCreator.createStringRowItem(R.string.details_services_connections, area.connections),
            rowItemCreator.createStringRowItem(R.string.details_services_services, area.services),
            rowItemCreator.createStringRowItem(R.string.details_services_activities, area.activities),
        )
    }
}
