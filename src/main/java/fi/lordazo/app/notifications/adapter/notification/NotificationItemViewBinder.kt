package fi.lordazo.app.notifications.adapter.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import android.content.Context
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import eu.zalnemex.androidutils.extensions.setVisible
import fi.lordazo.app.details.apartment.model.price.PriceModel
import fi.lordazo.app.notifications.NotificationItemDataProvider
import fi.lordazo.app.notifications.NotificationsViewModel
import fi.lordazo.base.extensions.getColorStateList
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.databinding.ItemNotificationBinding
import fi.lordazo.databinding.ItemNotificationPriceChangedBinding
import fi.lordazo.ui.mapper.toTextValueUiModel

class NotificationItemViewBinder(
    private val suffixResolver: SuffixResolver,
    dataProvider: NotificationsViewModel,
    private val listener: NotificationClickListener
) : ItemViewBinder<NotificationItem, NotificationItemViewBinder.Holder>() {

    /**
     * Narrowed to the provider interface, so binding only uses read-state calls.
     */
    private val dataProvider: NotificationItemDataProvider = dataProvider

    override fun onBindViewHolder(holder: Holder, item: NotificationItem) {
        with(holder) {
            // Stored so the click listener set once in init reports the currently bound item.
            this.item = item
            val isUnread = dataProvider.isUnread(item.id)
            // Runs on every bind, after the unread state is read, so the badge reflects state
            // before this row is marked.
            dataProvider.markRead(item.id)

            binding.run {
                ivIcon.setImageResource(item.iconRes)
                ivIcon.backgroundTintList = context.getColorStateList(item.iconBackgroundTint)
                tvTime.text = item.timeAgoText
                badgeView.setVisible(isUnread)
                notificationTitle.text = item.notificationTitle?.resolve(context)
                priceChangesContainerLayout.run {
                    // Holders are recycled, so the previous item's price rows must be removed
                    // before adding this item's.
                    removeAllViews()
                    setVisible(item.priceChanges.isNotEmpty())
                    item.priceChanges.forEach { priceChange ->
                        addView(ItemNotificationPriceChangedBinding.inflate(inflater, this, false).run {
                            // A trailing comma separates the address from the prices shown after
                            // it.
                            tvAddress.text = "${priceChange.address},"
                            tvNewPrice.text = priceChange.newPrice?.let { formatPrice(it) }
                            tvOldPrice.run {
                                text = priceChange.oldPrice?.let { formatPrice(it) }
                                // The old price is always shown struck through.
                                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            }
                            root
                        })
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(ItemNotificationBinding.inflate(inflater, parent, false))

    inner class Holder(
        val binding: ItemNotificationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        val context: Context = binding.root.context
        val inflater: LayoutInflater = LayoutInflater.from(context)
        var item: NotificationItem? = null

        init {
            // Set once per holder. It reads item at click time, so a click before the first bind
            // does nothing.
            itemView.setOnClickListener {
                item?.let { listener.onNotificationClick(it.notificationTypedData) }
            }
        }

        // Returns the base price alone, or the base price followed by a space and the resolved
        // suffix when a suffix is set.
        fun formatPrice(priceModel: PriceModel): String = priceModel.price.toTextValueUiModel().resolve(context).let { basePrice ->
            priceModel.suffix?.let { "$basePrice ${suffixResolver.resolve(context, it)}" } ?: basePrice
        }
    }
}
