package fi.lordazo.repository.api.factory

import fi.lordazo.repository.api.model.apartment.details.headline.ApartmentDetailsGridContentApiModel
import fi.lordazo.repository.api.model.apartment.details.headline.ApartmentDetailsGridItemApiModel
import kotlin.Pair

internal object ApartmentDetailsHeadlineFactory {

    /**
     * Returns the first and second contents of the first grid item with the given name.
     */
    fun findGridContentPair(
        name: String,
        gridItems: List<ApartmentDetailsGridItemApiModel>
    ): Pair<ApartmentDetailsGridContentApiModel?, ApartmentDetailsGridContentApiModel?> =
        gridItems.firstOrNull { it.name == name }?.contents.let {
            // Either half is null when no item matches or contents is null. One content gives
            // (first, null).
            it?.firstOrNull() to it?.getOrNull(1)
        }
}
