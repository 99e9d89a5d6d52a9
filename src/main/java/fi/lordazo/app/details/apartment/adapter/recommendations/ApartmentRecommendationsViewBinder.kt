/*
 * Shows a horizontally scrolling list of recommended apartments inside apartment details. The row
 * item carries no data of its own. Each holder observes the provider's recommendations LiveData
 * while its view is attached. Each state then shows the content list, a loading view, or neither.
 */
package fi.lordazo.app.details.apartment.adapter.recommendations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import eu.zalnemex.androidutils.extensions.getDimensionPixelSize
import eu.zalnemex.androidutils.extensions.setVisible
import fi.lordazo.R
import fi.lordazo.app.details.apartment.recommendations.ApartmentRecommendationsViewState
import fi.lordazo.base.apartment.ApartmentCardActionListener
import fi.lordazo.base.apartment.ApartmentFavoritesDataProvider
import fi.lordazo.base.apartment.recommendations.ApartmentRecommendationAdapter
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.base.ui.recycler.view.decoration.HorizontalCardItemDecoration
import fi.lordazo.databinding.ItemApartmentDetailsRecommendationsBinding
import java.lang.ref.WeakReference

/**
 * The provider is held weakly. If it has been collected, attach and detach register and remove
 * nothing.
 */
internal class ApartmentRecommendationsViewBinder(
    private val suffixResolver: SuffixResolver,
    private val dataProvider: WeakReference<ApartmentRecommendationDataProvider>,
    private val cardActionListener: ApartmentCardActionListener
) : ItemViewBinder<ApartmentRecommendationsItem, ApartmentRecommendationsViewBinder.Holder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        return Holder(ItemApartmentDetailsRecommendationsBinding.inflate(inflater, parent, false))
    }

    /**
     * This is empty because the singleton item holds no data; the holder is filled only through
     * the recommendations observer.
     */
    override fun onBindViewHolder(holder: Holder, item: ApartmentRecommendationsItem) {
    }

    /**
     * observeForever has no lifecycle owner, so this registration must be paired with the removal
     * on detach. If the LiveData already holds a value, that value is delivered immediately.
     */
    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        dataProvider.get()?.recommendations?.observeForever(holder.recommendationsObserver)
    }

    /**
     * Removes the same observer instance that was added on attach, so a detached holder stops
     * receiving updates.
     */
    override fun onViewDetachedFromWindow(holder: Holder) {
        super.onViewDetachedFromWindow(holder)
        dataProvider.get()?.recommendations?.removeObserver(holder.recommendationsObserver)
    }

    /**
     * The item is a single object, so its hash, and with it the id, is the same on every bind.
     */
    override fun getItemId(item: ApartmentRecommendationsItem): Long {
        return item.hashCode().toLong()
    }

    inner class Holder(
        val binding: ItemApartmentDetailsRecommendationsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder owns its own inner adapter. The cast is unchecked because generics are
         * erased; it holds because ApartmentRecommendationDataProvider extends
         * ApartmentFavoritesDataProvider.
         */
        private val adapter = ApartmentRecommendationAdapter(
            suffixResolver,
            @Suppress("UNCHECKED_CAST")
            (dataProvider as WeakReference<ApartmentFavoritesDataProvider>),
            cardActionListener
        )

        init {
            with(binding.recyclerView) {
                addItemDecoration(
                    HorizontalCardItemDecoration(binding.root.context.getDimensionPixelSize(R.dimen.padding_normal))
                )
                layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                adapter = this@Holder.adapter
            }
        }

        /**
         * Kept as one property so that the exact same Observer instance can be both added and
         * removed.
         */
        val recommendationsObserver = Observer<ApartmentRecommendationsViewState>(::onViewStateChanged)

        private fun onViewStateChanged(recommendations: ApartmentRecommendationsViewState) {
            when (recommendations) {
                is ApartmentRecommendationsViewState.Content -> {
                    // Null entries are dropped before the list replaces the adapter's items, so
                    // three entries with one null show two cards. The whole list is then redrawn.
                    adapter.items = recommendations.items.filterNotNull()
                    adapter.notifyDataSetChanged()

                    binding.contentView.setVisible(true)
                    binding.loadingView.setVisible(false)
                }
                // While loading, the content list is hidden and only the loading view is shown.
                ApartmentRecommendationsViewState.Loading -> {
                    binding.contentView.setVisible(false)
                    binding.loadingView.setVisible(true)
                }
                // Hides both views, so the row shows neither cards nor the loading view.
                ApartmentRecommendationsViewState.ContentHidden -> {
                    binding.contentView.setVisible(false)
                    binding.loadingView.setVisible(false)
                }
            }
        }
    }
}
