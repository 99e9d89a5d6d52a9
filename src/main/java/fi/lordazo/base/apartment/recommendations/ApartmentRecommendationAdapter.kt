/*
 * Provides a MultiType adapter that shows only apartment cards. Its init block registers one
 * binder and passes the constructor arguments straight through to it.
 */
package fi.lordazo.base.apartment.recommendations

import com.drakeet.multitype.MultiTypeAdapter
import fi.lordazo.app.search.results.binders.apartment.ApartmentCardItem
import fi.lordazo.base.apartment.ApartmentCardActionListener
import fi.lordazo.base.apartment.ApartmentFavoritesDataProvider
import fi.lordazo.base.apartment.adapter.card.ApartmentCardViewBinder
import fi.lordazo.base.formatter.SuffixResolver
import java.lang.ref.WeakReference

class ApartmentRecommendationAdapter(
    suffixResolver: SuffixResolver,
    dataProvider: WeakReference<ApartmentFavoritesDataProvider>,
    cardActionListener: ApartmentCardActionListener
) : MultiTypeAdapter() {

    init {
        // Items of any other class, including the loading item, have no binder registered in this
        // adapter.
        register(
            ApartmentCardItem::class.java,
            ApartmentCardViewBinder(suffixResolver, dataProvider, cardActionListener)
        )
    }
}
