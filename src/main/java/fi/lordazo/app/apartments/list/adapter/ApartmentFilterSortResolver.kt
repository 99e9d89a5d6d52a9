package fi.lordazo.app.apartments.list.adapter

import fi.lordazo.base.providers.tablet.IsTabletProviderImpl

class ApartmentFilterSortResolver(
    isTabletProvider: IsTabletProviderImpl
) {
    /**
     * Read once at construction, so later changes are not seen.
     */
    val isTablet: Boolean = isTabletProvider.isTablet()
}
