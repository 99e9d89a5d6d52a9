/*
 * Holds the display-ready fields of one apartment card and picks which price text to show.
 * formatPrice renders price through toDisplayText and falls back to priceV2 only when that gives
 * null. So a card with both prices set shows the first one.
 */
package fi.lordazo.app.search.results.binders.apartment

import android.content.Context

import fi.lordazo.app.details.apartment.model.price.PricePresentationModel
import fi.lordazo.app.details.apartment.model.price.toDisplayText
import fi.lordazo.app.feed.adapter.apartment.suggestions.adapter.FeedApartmentCardItem
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.ui.compose.views.favorites.FavoritesListItem

/**
 * toApartmentCardItem fills key with the numeric id prefixed by "apartment-".
 */
data class ApartmentCardItem(
    override val key: String,
    val id: Long,
    val imageUrl: String?,
    val companyLogoUrl: String?,
    val address: String?,
    val city: String?,
    val price: PricePresentationModel?,
    val priceV2: PricePresentationModel?,
    val area: String?,
    val description: String?,
    val nextViewingText: String?,
    val nextLiveViewing: Boolean,
    val onlineOffer: Boolean,
    val newBadgeShow: Boolean,
    val presale: Boolean,
    val priceRecentlyChanged: Boolean,
    val construction: String?,
    val active: Boolean
) : FeedApartmentCardItem, FavoritesListItem {

    /**
     * Returns null only when neither price yields text; for example, price null with priceV2 set
     * gives priceV2's text.
     */
    fun formatPrice(context: Context, suffixResolver: SuffixResolver): String? {
        val pricePresentationModel = price?.toDisplayText(context, suffixResolver)
        return if (pricePresentationModel != null) {
            pricePresentationModel
        } else {
            val priceV2PresentationModel = priceV2
            priceV2PresentationModel?.toDisplayText(context, suffixResolver)
        }
    }
}
