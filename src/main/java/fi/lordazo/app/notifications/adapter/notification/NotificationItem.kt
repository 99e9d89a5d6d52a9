package fi.lordazo.app.notifications.adapter.notification

import androidx.annotation.DrawableRes
import fi.lordazo.base.resources.HtmlResourceProvider
import fi.lordazo.domain.model.push.notifications.data.NotificationTypedData

/**
 * Display state for one notification row. An empty priceChanges hides the price section.
 */
data class NotificationItem(
    val id: Long,
    val notificationTypedData: NotificationTypedData,
    val timeAgoText: String,
    val isNew: Boolean,
    val notificationTitle: HtmlResourceProvider?,
    val showSeparator: Boolean = true,
    val iconBackgroundTint: Int,
    @DrawableRes val iconRes: Int,
    val priceChanges: List<PriceChange>
)
