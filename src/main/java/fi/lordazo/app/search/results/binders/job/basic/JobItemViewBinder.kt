/*
 * Plugs JobItem rows into a MultiType adapter. It builds JobItemViewHolder instances that share
 * one favorites provider and one action listener, binds each row's card data, and ties favorites
 * observation to the holder's time attached to the window. The adapter binds before it attaches,
 * so jobId is already set when the observer is registered.
 */
package fi.lordazo.app.search.results.binders.job.basic

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.app.jobs.list.base.JobListViewModel
import fi.lordazo.app.search.results.binders.job.JobItemViewHolder
import fi.lordazo.base.job.JobCardActionListener
import fi.lordazo.base.job.JobFavoritesDataProvider
import fi.lordazo.databinding.ItemJobBinding

class JobItemViewBinder(
    dataProvider: JobListViewModel,
    val listener: JobCardActionListener
) : ItemViewBinder<JobItem, JobItemViewHolder>() {
    override fun onBindViewHolder(holder: JobItemViewHolder, item: JobItem) {
        holder.bind(item.cardData)
    }

    /**
     * The constructor takes a JobListViewModel but stores it only through its
     * JobFavoritesDataProvider type, which is the type the holders need.
     */
    val dataProvider: JobFavoritesDataProvider = dataProvider

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): JobItemViewHolder {
        // Every holder receives the same provider and listener instances.
        return JobItemViewHolder(
            binding = ItemJobBinding.inflate(inflater, parent),
            dataProvider = dataProvider,
            actionListener = listener
        )
    }

    /**
     * observeForever is not tied to a lifecycle, so each registration here must be removed in
     * onViewDetachedFromWindow.
     */
    override fun onViewAttachedToWindow(holder: JobItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        // LiveData replays its latest value to a newly added observer, so a reattached card
        // refreshes its star at once.
        holder.dataProvider.getFavorites().observeForever(holder.favoritesObserver)
    }

    /**
     * Removes the same observer instance added on attach, so detached holders stop receiving
     * favorites updates.
     */
    override fun onViewDetachedFromWindow(holder: JobItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.dataProvider.getFavorites().removeObserver(holder.favoritesObserver)
    }
}
