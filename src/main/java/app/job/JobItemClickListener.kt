package app.job

import android.view.View
import fi.lordazo.app.search.results.binders.job.JobItemViewHolder
import fi.lordazo.ui.compose.views.job.JobCardItem

/**
 * cardItem is captured when the listener is built, so a rebound view needs a new listener. The
 * favorite action receives only cardItem.id, not the item.
 */
class JobItemClickListener {
    companion object {
        fun cardClickListener(
            viewHolder: JobItemViewHolder,
            cardItem: JobCardItem,
        ): View.OnClickListener {
            return View.OnClickListener { viewHolder.actionListener.onJobCardClick(cardItem) }
        }

        fun favoriteClickListener(
            viewHolder: JobItemViewHolder,
            cardItem: JobCardItem,
        ): View.OnClickListener {
            return View.OnClickListener { viewHolder.actionListener.onJobFavoriteClick(cardItem.id) }
        }
    }
}
