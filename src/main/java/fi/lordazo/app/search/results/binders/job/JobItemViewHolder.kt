/*
 * Binds one JobCardItem into a job card and keeps its favorite star in step with a shared
 * favorites LiveData. bind stores the job id, applies the current favorites value at once, and
 * then fills text, logo, visibility and dimming from the item's active flag. The owning binder
 * adds favoritesObserver on attach and removes it on detach. Because the observer reads jobId at
 * each emission, later updates follow whichever item was bound last. Clicks are handed to
 * JobItemClickListener along with this holder and the item.
 */
package fi.lordazo.app.search.results.binders.job

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.job.JobItemClickListener
import com.bumptech.glide.Glide
import eu.zalnemex.androidutils.extensions.setVisible
import fi.lordazo.base.job.JobCardActionListener
import fi.lordazo.base.job.JobFavoritesDataProvider
import fi.lordazo.databinding.ItemJobBinding
import fi.lordazo.ui.compose.views.job.JobCardItem

class JobItemViewHolder(
    val binding: ItemJobBinding,
    val dataProvider: JobFavoritesDataProvider,
    val actionListener: JobCardActionListener
) : RecyclerView.ViewHolder(binding.rootCard) {
    /**
     * The value -1 stands for "not yet bound", so no favorites set will match it before the first
     * bind.
     */
    var jobId: Long = -1L

    /**
     * Created once for each holder from the card's context and reused for every logo load.
     */
    val requestManager = Glide.with(binding.rootCard.context)

    /**
     * Runs on every favorites emission and checks the id bound at that moment, so a recycled
     * holder shows the star state of its current item.
     */
    val favoritesObserver = Observer<Any?> {
        // A null or non-Set value leaves the star unchecked instead of failing the cast.
        binding.content.favoriteButton.isChecked = (it as? Set<*>)?.contains(jobId) == true
    }

    fun bind(item: JobCardItem) {
        with(binding.content) {
            jobId = item.id
            // Pushes the current value now, because the observer only fires on emissions while the
            // holder is attached.
            favoritesObserver.onChanged(dataProvider.getFavorites().value)
            // Inactive jobs load no logo and show the missing-item image and text in its place.
            if (item.active) {
                requestManager
                    .load(item.companyLogoUrl)
                    .into(logoImageView)
            }
            logoImageView.setVisible(item.active)
            missingItemImageView.setVisible(!item.active)
            missingItemTextView.setVisible(!item.active)

            // The value 0.3 dims the remaining views of an inactive job, and 1 restores them when
            // the holder is reused.
            val alpha = if (item.active) 1f else 0.3f
            favoriteButton.alpha = alpha
            companyNameTextView.alpha = alpha
            titleTextView.alpha = alpha
            divider.alpha = alpha
            locationTextView.alpha = alpha

            dateImageView.setVisible(item.active)
            dateTextView.setVisible(item.active)
            companyNameTextView.text = item.companyName
            titleTextView.text = item.title
            locationTextView.text = item.location
            dateTextView.text = item.date

            // Card click
            binding.rootCard.setOnClickListener(JobItemClickListener.cardClickListener(this@JobItemViewHolder, item))

            // Favorite click
            favoriteButton.setOnClickListener(JobItemClickListener.favoriteClickListener(this@JobItemViewHolder, item))
        }
    }

    companion object
}
