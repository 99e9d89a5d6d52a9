/*
 * Binds a saved job search to the same previous-search card layout used for apartments. It differs
 * from the apartment binder only in icon tint, fallback subtitle and callback type. The title
 * comes from the search's tags, and a tap passes the search to the callback.
 */
package fi.lordazo.app.search.adapter.binders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.R
import fi.lordazo.app.search.model.SavedJobSearchPresentationModel
import fi.lordazo.app.search.model.SearchViewItem
import fi.lordazo.databinding.ItemSearchPreviousBinding

class SearchJobBinder(
    private val context: Context,
    private val onJobClicked: (SavedJobSearchPresentationModel) -> Unit
) : ItemViewBinder<SearchViewItem.PreviousItem.Job, SearchJobBinder.Holder>() {

    /**
     * Differs from the apartment binder's tint; it is resolved once and shared by every row.
     */
    private val iconTint = context.getColorStateList(R.color.textVariant)

    inner class Holder(val binding: ItemSearchPreviousBinding) : RecyclerView.ViewHolder(binding.rootCard)

    override fun onBindViewHolder(holder: Holder, item: SearchViewItem.PreviousItem.Job) {
        val content = holder.binding.content
        content.titleText.text = item.search.tags.resolve(context)
        // An empty saved name shows a fixed default label instead.
        content.subtitleText.text = item.search.searchName.ifEmpty { context.getString(R.string.job_filter_defaultname) }
        content.icon.imageTintList = iconTint

        // Replaced on each bind so a tap always passes the currently shown search.
        holder.binding.rootCard.setOnClickListener { onJobClicked(item.search)}
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = ItemSearchPreviousBinding.inflate(inflater, parent, false)
        return Holder(binding)
    }
}
