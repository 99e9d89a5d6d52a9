package fi.lordazo.app.details.apartment.use.cases

import fi.lordazo.app.details.apartment.model.viewing.today.TodayViewingItemCreator
import fi.lordazo.base.providers.tablet.IsTabletProviderImpl

class ApartmentDetailsTodayViewingsUseCase(
    val todayViewingItemCreator: TodayViewingItemCreator,
    isTabletProvider: IsTabletProviderImpl
) {

    /**
     * Evaluated once at construction; the value is never rechecked afterwards.
     */
    val isTablet = isTabletProvider.isTablet()

    /**
     * Starts empty and is publicly reassignable.
     */
    var viewings: List<Any> = listOf()
}
