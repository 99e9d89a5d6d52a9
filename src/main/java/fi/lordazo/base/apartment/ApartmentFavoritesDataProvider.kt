/*
 * Extends IsTabletProvider with access to favorites as an untyped, nullable LiveData.
 */
package fi.lordazo.base.apartment

import androidx.lifecycle.LiveData
import fi.lordazo.base.providers.tablet.IsTabletProvider

interface ApartmentFavoritesDataProvider : IsTabletProvider {

    fun getApartmentFavorites(): LiveData<*>?

}
