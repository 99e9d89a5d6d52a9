package fi.lordazo.app.details.apartment.adapter.recommendations

import androidx.lifecycle.CoroutineLiveData
import fi.lordazo.app.details.apartment.recommendations.ApartmentRecommendationsViewState
import fi.lordazo.base.apartment.ApartmentFavoritesDataProvider

/**
 * Adds a recommendation state stream to the favorites data the recommendation cards already use.
 */
interface ApartmentRecommendationDataProvider: ApartmentFavoritesDataProvider {
    val recommendations: CoroutineLiveData<ApartmentRecommendationsViewState>
}
