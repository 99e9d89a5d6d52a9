/*
 * Describes opening an item in the notification center as a Gson payload built once at
 * construction. The element name falls back from the given text to the notification type's title.
 * The vertical is chosen from the type's position in its enum.
 */
package fi.lordazo.analytics.events.action.notification

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.action.ClickPulseEvent
import fi.lordazo.analytics.model.NotificationTypeAnalyticsModel
import fi.lordazo.analytics.model.VerticalTypeAnalyticsModel

class NotificationItemClickedEvent(
    text: String?,
    notificationType: NotificationTypeAnalyticsModel
) : ClickPulseEvent {

    override val eventJson: JsonObject = JsonObject().apply {
        addProperty("@type", "Click")
        addProperty("intent", "Open")
        addProperty("name", "notification_clicked")
        add("object", JsonObject().apply {
            addProperty("@id", "sdrn:oikotiefi:element:notification")
            addProperty("@type", "UIElement")
            // Only a null text triggers the fallback to the type's title.
            addProperty("name", text ?: notificationType.title)
            addProperty("url", "tapahtumat")
            add("page", JsonObject().apply {
                addProperty("@id", "sdrn:oikotiefi:page:notification_center")
                addProperty("@type", "Page")
            })
        })
        add("target", JsonObject().apply {
            addProperty("type", "ClassifiedAd")
        })
        add("vertical", JsonObject().apply {
            // First notification type belongs to real estate, second to jobs
            val vertical = when (notificationType.ordinal) {
                0 -> VerticalTypeAnalyticsModel.RealEstate
                1 -> VerticalTypeAnalyticsModel.Jobs
                else -> throw NoWhenBranchMatchedException()
            }
            addProperty("name", vertical.key)
            addProperty("@type", "MarketplaceVertical")
        })
    }
}
