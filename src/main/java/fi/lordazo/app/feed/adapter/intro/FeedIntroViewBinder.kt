/*
 * Binds the intro row, where each holder wires its two search buttons to the IntroClickListener
 * once, at creation, so binding has nothing left to update.
 */
package fi.lordazo.app.feed.adapter.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.databinding.ItemFeedIntroBinding

internal class FeedIntroViewBinder(internal val listener: IntroClickListener) : ItemViewBinder<FeedIntroItem, FeedIntroViewBinder.Holder>() {
    internal inner class Holder(binding: ItemFeedIntroBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val searchButtonsBinding = binding.searchButtons

            // firstButtons maps to onPrimaryButtonClick and secondButtons to
            // onSecondaryButtonClick.
            searchButtonsBinding.firstButtons.setOnClickListener {
                listener.onPrimaryButtonClick()
            }
            searchButtonsBinding.secondButtons.setOnClickListener {
                listener.onSecondaryButtonClick()
            }
        }
    }

    /**
     * Left empty because FeedIntroItem is a data-less singleton and all click wiring happens in
     * the holder's init block.
     */
    override fun onBindViewHolder(holder: Holder, item: FeedIntroItem) {
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(ItemFeedIntroBinding.inflate(inflater, parent, false))
}
