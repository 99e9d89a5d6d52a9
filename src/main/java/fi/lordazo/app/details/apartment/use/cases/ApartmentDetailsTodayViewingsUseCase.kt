/*
 * Builds the item for today's viewing by handing the listing's viewings to
 * TodayViewingItemCreator. The class also exposes the tablet flag, which is read once from the
 * provider when the class is constructed.
 */
package fi.lordazo.app.details.apartment.use.cases

import fi.lordazo.app.details.apartment.model.viewing.today.TodayViewingItem
import fi.lordazo.app.details.apartment.model.viewing.today.TodayViewingItemCreator
import fi.lordazo.base.providers.tablet.IsTabletProviderImpl
import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData
import javax.inject.Inject

internal class ApartmentDetailsTodayViewingsUseCase @Inject constructor(
    val todayViewingItemCreator: TodayViewingItemCreator,
    isTabletProvider: IsTabletProviderImpl
) {

    val isTablet = isTabletProvider.isTablet

    var viewings: List<Any> = listOf()

    /**
     * The viewing open today, or null.
     */
    fun createTodayViewingItem(data: ApartmentDetailsData): TodayViewingItem? =
        todayViewingItemCreator.create(data.viewings)
}
