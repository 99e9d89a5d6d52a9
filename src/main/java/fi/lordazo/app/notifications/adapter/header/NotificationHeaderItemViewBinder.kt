package fi.lordazo.app.notifications.adapter.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.R
import kotlinx.android.extensions.LayoutContainer

class NotificationHeaderItemViewBinder :
    ItemViewBinder<NotificationHeaderItem, NotificationHeaderItemViewBinder.Holder>() {

    override fun onBindViewHolder(holder: Holder, item: NotificationHeaderItem) {
        with(holder) {
            // Resolved on each bind with the view's own context.
            textView.text = item.textValue.resolve(textView.context)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.item_notifications_header, parent, false))

    class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        // The header layout's root must itself be a TextView, or this cast throws when the holder
        // is created.
        val textView: TextView = containerView as TextView
    }
}
