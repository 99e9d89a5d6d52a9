/*
 * Supplies the recommendations state as LiveData, together with the favorites data that the
 * recommendation cards need.
 */
package fi.lordazo.app.details.apartment.adapter.recommendations

import androidx.lifecycle.LiveData
import fi.lordazo.app.details.apartment.recommendations.ApartmentRecommendationsViewState
import fi.lordazo.base.apartment.ApartmentFavoritesDataProvider

interface ApartmentRecommendationDataProvider: ApartmentFavoritesDataProvider {
    val recommendations: LiveData<ApartmentRecommendationsViewState>
}
