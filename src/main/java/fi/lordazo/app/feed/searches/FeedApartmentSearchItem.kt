/*
 * Saved apartment search shown in the feed, whose title is the user's name for the search or else
 * a label built from the search parameters.
 */
package fi.lordazo.app.feed.searches

import android.content.Context

import eu.zalnemex.androidutils.extensions.getOrNullIfBlank

import fi.lordazo.app.R
import fi.lordazo.app.feed.model.FeedSearchItem
import fi.lordazo.domain.model._legacy.SearchSourceType
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.apartment.params.SearchType
import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.legacy.model.SavedSearchType
import fi.lordazo.legacy.resolver.listing.type.ListingTypeNameResolver

data class FeedApartmentSearchItem(
    override val id: Long,
    override val params: ApartmentSearchParams,
    val searchName: String?,
    val searchSourceType: SearchSourceType,
    override val tags: TextValue,
) : FeedSearchItem {

    override val savedSearchType = SavedSearchType.APARTMENT

    /**
     * A null or blank name falls through to the built label; for example, a Rent search becomes
     * the rent string, a space, then the listing type's name string.
     */
    override fun getTitle(context: Context): String = searchName?.getOrNullIfBlank() ?: run {
        context.getString(
            when (params.searchType) {
                SearchType.Sell -> R.string.enum_search_type_buy
                SearchType.Rent -> R.string.enum_search_type_rent
            }
        ) + " " + context.getString(ListingTypeNameResolver.getListingTypeNameRes(params.listingType))
    }
}
