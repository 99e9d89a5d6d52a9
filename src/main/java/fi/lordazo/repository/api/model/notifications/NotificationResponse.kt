/*
 * Gson shape of one notification as the API returns it. The type, timestamp and typed data are
 * kept as response types, and toNotificationData turns them into the domain NotificationData.
 */
package fi.lordazo.repository.api.model.notifications

import com.google.gson.annotations.SerializedName
import fi.lordazo.repository.api.model.notifications.data.NotificationTypedDataResponse
import java.util.Date

data class NotificationResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("notification_type")
    val notificationType: NotificationTypeResponse,
    @SerializedName("timestamp")
    val timestamp: Date,
    @SerializedName("is_new")
    val isNew: Boolean,
    @SerializedName("data")
    val typedData: NotificationTypedDataResponse
)
