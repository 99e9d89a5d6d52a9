/*
 * Exposes whether the device is a tablet, read once when this resolver is constructed.
 */
package fi.lordazo.app.apartments.list.adapter

import fi.lordazo.base.providers.tablet.IsTabletProviderImpl
import javax.inject.Inject

class ApartmentFilterSortResolver @Inject constructor(
    isTabletProvider: IsTabletProviderImpl
) {
    val isTablet: Boolean = isTabletProvider.isTablet
}
