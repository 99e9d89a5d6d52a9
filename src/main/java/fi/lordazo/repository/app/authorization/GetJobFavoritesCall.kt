/*
 * Invoking an instance suspends and delegates straight to getFavoriteJobIds on the given
 * ApiService.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal class GetJobFavoritesCall {

    suspend operator fun invoke(apiService: ApiService) = apiService.getFavoriteJobIds()

}
