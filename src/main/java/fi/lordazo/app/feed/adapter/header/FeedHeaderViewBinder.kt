/*
 * Binds FeedHeaderItem rows: onCreateViewHolder inflates item_feed_header without attaching it,
 * and onBindViewHolder resolves the item's TextValue title against the row's context and writes it
 * into that row's TextView.
 */
package fi.lordazo.app.feed.adapter.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.R
import fi.lordazo.base.extensions.toDisplayString

internal class FeedHeaderViewBinder : ItemViewBinder<FeedHeaderItem, FeedHeaderViewBinder.Holder>() {
    internal inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The root of item_feed_header must itself be a TextView, or this cast fails as soon as
         * the holder is created.
         */
        val textView = view as TextView
    }

    override fun onBindViewHolder(holder: Holder, item: FeedHeaderItem) {
        holder.textView.text = item.title.toDisplayString(
            holder.itemView.context
        )
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(
            inflater.inflate(
                R.layout.item_feed_header,
                parent,
                false
            )
        )
}
