/*
 * Binds a saved apartment search to the shared previous-search card. The title comes from the
 * search's tags, and the subtitle from its saved name or a generated label. A tap on the card
 * passes the search to the callback that SearchAdapter hands in.
 */
package fi.lordazo.app.search.adapter.binders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.R
import fi.lordazo.app.search.model.SavedApartmentSearchPresentationModel
import fi.lordazo.app.search.model.SearchViewItem
import fi.lordazo.databinding.ItemSearchPreviousBinding
import fi.lordazo.domain.model.apartment.params.SearchType
import fi.lordazo.legacy.resolver.listing.type.ListingTypeNameResolver

class SearchApartmentBinder
    (
    private val context: Context,
    private val onApartmentClicked: (SavedApartmentSearchPresentationModel) -> Unit
) : ItemViewBinder<SearchViewItem.PreviousItem.Apartment, SearchApartmentBinder.Holder>() {

    // Resolved once per binder and reused for every row it binds.
    private val iconTint = context.getColorStateList(R.color.textInactive)

    inner class Holder(val binding: ItemSearchPreviousBinding) : RecyclerView.ViewHolder(binding.rootCard)

    override fun onBindViewHolder(holder: Holder, item: SearchViewItem.PreviousItem.Apartment) {
        val content = holder.binding.content
        content.titleText.text = item.search.tags.resolve(context)
        // An empty name falls back to the search type label, a space, then the listing type name
        // from ListingTypeNameResolver, e.g. the Rent string followed by that name. The when is
        // used as a value with no else, so any new SearchType must be handled here.
        content.subtitleText.text = item.search.searchName.ifEmpty {
            context.getString(
                when (item.search.searchParams.searchType) {
                    SearchType.Sell -> R.string.search_sell
                    SearchType.Rent -> R.string.search_rent
                }
            ) + " " + context.getString(
                ListingTypeNameResolver.getListingTypeNameRes(
                    item.search.searchParams.listingType
                )
            )
        }
        content.icon.imageTintList = iconTint

        // Set again on every bind, so a recycled card reports the search it now shows and not the
        // one it first showed.
        holder.binding.rootCard.setOnClickListener { onApartmentClicked(item.search) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = ItemSearchPreviousBinding.inflate(inflater, parent, false)
        return Holder(binding)
    }


}
