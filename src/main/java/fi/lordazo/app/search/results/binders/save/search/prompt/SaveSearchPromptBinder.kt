/*
 * Binds the save-search row in a result list, toggling between a prompt with a button and a card
 * shown once the search is saved. The owner sets the shared visible flag, and onBindViewHolder
 * reads it as whether the search is saved. The holder caches both child views, so a bind only
 * switches their visibility, tints the button and sets its click handler.
 */
package fi.lordazo.app.search.results.binders.save.search.prompt

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.google.android.material.card.MaterialCardView

import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.setVisible
import eu.zalnemex.androidutils.extensions.show

import fi.lordazo.base.ui.save.search.prompt.SaveSearchPromptView
import fi.lordazo.databinding.ItemSearchResultSaveSearchPromptBinding

public class SaveSearchPromptBinder(
        public val listener: SaveSearchListener
) : ItemViewBinder<SaveSearchPromptItem, SaveSearchPromptBinder.Holder>() {

    /**
     * Shared by every holder of this binder; because it is read only in onBindViewHolder, a change
     * shows only when the row is next bound.
     */
    public var visible: Boolean = false

    override fun onBindViewHolder(holder: Holder, item: SaveSearchPromptItem) {
        // The saved card and the prompt are switched in opposite directions: true shows the card
        // and hides the prompt, false does the reverse.
        visible
                .let { isSearchSaved ->
                    if (isSearchSaved) {
                        holder.searchSavedView.show()
                    } else {
                        holder.searchSavedView.hide()
                    }
                    isSearchSaved
                }
                .also { isSearchSaved ->
                    holder.saveSearchPromptView.apply {
                        setVisible(!isSearchSaved)
                        setButtonBackgroundColorTintRes(item.accentColor)
                        // Set again on each bind, so a recycled holder still forwards clicks to
                        // this binder's listener.
                        setButtonClickListener { listener.onSaveSearchClicked() }
                    }
                }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        return Holder(
                ItemSearchResultSaveSearchPromptBinding.inflate(inflater, parent, false)
        )
    }

    public inner class Holder(binding: ItemSearchResultSaveSearchPromptBinding) : RecyclerView.ViewHolder(binding.root) {
        public val saveSearchPromptView: SaveSearchPromptView = binding.saveSearchPromptView
        public val searchSavedView: MaterialCardView = binding.searchSavedView
    }
}
