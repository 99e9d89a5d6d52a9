/*
 * Exposes favorites as LiveData of unchecked element type, alongside the IsTabletProvider
 * contract.
 */
package fi.lordazo.base.job

import androidx.lifecycle.LiveData
import fi.lordazo.base.providers.tablet.IsTabletProvider

interface JobFavoritesDataProvider : IsTabletProvider {
    fun getFavorites(): LiveData<*>
}
