/*
 * Builds the renovation rows of the details screen. Each requested RenovationType is paired with
 * its label resource and the matching text from data.renovations. Every pair becomes a string row
 * through rowItemCreator, using the vertical provider taken from the factory.
 */
package fi.lordazo.app.details.apartment.use.cases

import fi.lordazo.app.R
import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem
import fi.lordazo.app.details.apartment.model.apartment.types.RenovationType
import fi.lordazo.app.details.apartment.use.cases.row.ApartmentRowItemCreator
import fi.lordazo.app.details.apartment.use.cases.row.RowItemProviderFactory
import fi.lordazo.app.details.apartment.use.cases.row.VerticalRowItemProvider
import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData
import javax.inject.Inject

class ApartmentDetailsRenovationsUseCase @Inject constructor(
    factory: RowItemProviderFactory,
    val rowItemCreator: ApartmentRowItemCreator
) {

    /**
     * Fetched once when the class is constructed and reused for every row.
     */
    val verticalProvider: VerticalRowItemProvider = factory.verticalProvider

    /**
     * Renovation texts are long, so each row is a vertical one.
     */
    fun createItems(data: ApartmentDetailsData, types: List<RenovationType>): List<ApartmentDetailsItem> {
        val renovations = data.renovations
        // The order of types is kept. Any null returned by createStringRowItem is dropped.
        return types.mapNotNull { type ->
            val (label, text) = when (type) {
                RenovationType.KITCHEN -> R.string.details_renovations_kitchen to renovations.kitchen
                RenovationType.BATHROOM -> R.string.details_renovations_bathroom to renovations.bathroom
                RenovationType.OTHER -> R.string.details_renovations_other to renovations.other
                RenovationType.COMPLETED -> R.string.details_renovations_completed to renovations.done
                RenovationType.UPCOMING -> R.string.details_renovations_upcoming to renovations.upcoming
            }
            rowItemCreator.createStringRowItem(label, text, rowItemProvider = verticalProvider)
        }
    }
}
