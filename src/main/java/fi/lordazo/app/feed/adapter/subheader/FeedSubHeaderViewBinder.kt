/*
 * Binds subheading rows in the multitype feed list: the inflated layout itself serves as the text
 * view, and each bind resolves the item's text value using the row's context.
 */
package fi.lordazo.app.feed.adapter.subheader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder

import fi.lordazo.app.R
import fi.lordazo.base.extensions.toDisplayString

class FeedSubHeaderViewBinder : ItemViewBinder<FeedSubHeaderItem, FeedSubHeaderViewBinder.Holder>() {

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The cast assumes the layout's root view is a TextView; any other root type throws here.
         */
        val textView = view as TextView
    }

    override fun onBindViewHolder(holder: Holder, item: FeedSubHeaderItem) {
        holder.textView.text = item.title.toDisplayString(holder.itemView.context)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.list_item_feed_sub_header, parent, false))

}
