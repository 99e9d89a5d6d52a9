/*
 * Multi-type adapter for the map carousel that links each MapListItem subtype to its own view
 * binder. Apartment cards go to the apartment binder, Loading to a loading binder and Survey to a
 * survey binder. All registration runs in init, so it is done before the adapter binds any item.
 */
package fi.lordazo.app.map.adapter

import com.drakeet.multitype.MultiTypeAdapter
import fi.lordazo.app.details.apartment.dialog.survey.SurveyPromptViewModel
import fi.lordazo.app.map.adapter.binders.MapApartmentItemViewBinder
import fi.lordazo.app.map.adapter.binders.MapLoadingItemViewBinder
import fi.lordazo.app.map.adapter.binders.MapSurveyItemBinder
import fi.lordazo.base.apartment.ApartmentCardActionListener
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.base.apartment.ApartmentFavoritesDataProvider
import java.lang.ref.WeakReference

class MapCarouselItemsAdapter(
    suffixResolver: SuffixResolver,
    favoritesDataProvider: WeakReference<out ApartmentFavoritesDataProvider>,
    apartmentCardActionListener: ApartmentCardActionListener,
    surveyPromptDataProvider: SurveyPromptViewModel,
    surveyPromptListener: SurveyPromptViewModel
) : MultiTypeAdapter() {

    /**
     * Kept as a public field, unlike the loading and survey binders, which are created inline. The
     * favorites provider reaches it as a WeakReference.
     */
    val apartmentCardBinder = MapApartmentItemViewBinder(
        suffixResolver, favoritesDataProvider, apartmentCardActionListener
    )

    init {
        register(MapListItem.ApartmentCard::class.java, apartmentCardBinder)
        register(MapListItem.Loading::class.java, MapLoadingItemViewBinder())
        // Survey data and listener are both typed as SurveyPromptViewModel, so one instance can
        // fill both roles.
        register(
            MapListItem.Survey::class.java,
            MapSurveyItemBinder(surveyPromptDataProvider, surveyPromptListener)
        )
    }
}
