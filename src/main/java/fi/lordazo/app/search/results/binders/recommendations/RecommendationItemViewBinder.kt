/*
 * Renders a recommendation row in a search result list, where each row holds its own horizontally
 * scrolling list of apartment cards. onCreateViewHolder inflates the row layout, and the Holder
 * sets up the nested RecyclerView with spacing, a horizontal linear layout and an
 * ApartmentRecommendationAdapter built from the binder's constructor arguments. onBindViewHolder
 * then sets the row title and swaps the nested adapter's items, so the adapter and layout setup
 * happen once per holder rather than on every bind.
 */
package fi.lordazo.app.search.results.binders.recommendations

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder

import eu.zalnemex.androidutils.extensions.dimenPx
import fi.lordazo.R
import fi.lordazo.base.apartment.ApartmentCardActionListener
import fi.lordazo.base.apartment.ApartmentFavoritesDataProvider
import fi.lordazo.base.apartment.recommendations.ApartmentRecommendationAdapter
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.base.ui.recycler.view.decoration.HorizontalCardItemDecoration
import fi.lordazo.databinding.ItemSearchResultsApartmentRecommendationsBinding

import java.lang.ref.WeakReference

public class RecommendationItemViewBinder(
        public val suffixResolver: SuffixResolver,
        public val dataProvider: WeakReference<ApartmentFavoritesDataProvider>,
        public val listener: ApartmentCardActionListener
) : ItemViewBinder<RecommendationItem, RecommendationItemViewBinder.Holder>() {

    override fun onBindViewHolder(holder: Holder, item: RecommendationItem) {
        holder.binding.apply {
            titleText.text = item.title
            holder.adapter.items = item.recommendations
            // The nested item list is replaced as a whole, so a full data-set refresh is needed;
            // without it a recycled row could keep drawing the cards of the row it showed before.
            holder.adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        return Holder(
                ItemSearchResultsApartmentRecommendationsBinding.inflate(inflater, parent, false)
        )
    }

    public inner class Holder(
            public val binding: ItemSearchResultsApartmentRecommendationsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder gets its own adapter, created once and reused across every later bind of
         * that holder.
         */
        public val adapter: ApartmentRecommendationAdapter = ApartmentRecommendationAdapter(suffixResolver, dataProvider, listener)

        init {
            with(binding.recommendationsList) {
                // Card spacing in pixels, used by the horizontal card decoration
                addItemDecoration(HorizontalCardItemDecoration(dimenPx(R.dimen.dp_8, binding.root.context)))
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = this@Holder.adapter
            }
        }
    }
}
