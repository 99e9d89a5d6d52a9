/*
 * Parses a notification JSON object into a NotificationResponse in two steps. It first reads the
 * shared header fields directly. It then picks a data class for the nested data object from the
 * notification type and passes that object back to the Gson context. The payload is therefore
 * decoded by the adapters the context uses for those data classes.
 */
package fi.lordazo.repository.api.deserializers.notification

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import fi.lordazo.repository.api.model.notifications.NotificationResponse
import fi.lordazo.repository.api.model.notifications.NotificationTypeResponse
import fi.lordazo.repository.api.model.notifications.data.NotificationTypedDataResponse
import java.lang.reflect.Type
import java.util.Date
import java.util.concurrent.TimeUnit

class NotificationResponseDeserializer : JsonDeserializer<NotificationResponse> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): NotificationResponse {
        val rootObject = json!!.asJsonObject

        val id = rootObject["id"].asLong
        // An unknown notification_type makes firstOrNull yield null, so the assertion throws
        // NullPointerException.
        val type = NotificationTypeResponse.entries.firstOrNull { it.code == rootObject["notification_type"].asInt }!!
        // The timestamp is in seconds, so a value of 90 becomes 90000 ms for Date.
        val timestamp = Date(TimeUnit.SECONDS.toMillis(rootObject["timestamp"].asLong))
        val isNew = rootObject["is_new"].asBoolean
        val dataJson = rootObject["data"]

        // The when is an expression over the enum and must cover every entry, so each new
        // NotificationTypeResponse entry needs a branch here.
        val data = when (type) {
            NotificationTypeResponse.SAVED_APARTMENT_SEARCH -> {
                context!!.deserialize<NotificationTypedDataResponse.SavedSearchApartmentNotificationData>(
                    dataJson, NotificationTypedDataResponse.SavedSearchApartmentNotificationData::class.java
                )
            }
            NotificationTypeResponse.APARTMENT_FAVORITE -> {
                context!!.deserialize<NotificationTypedDataResponse.FavoriteApartmentNotificationData>(
                    dataJson, NotificationTypedDataResponse.FavoriteApartmentNotificationData::class.java
                )
            }
            NotificationTypeResponse.JOB_FAVORITE -> {
                context!!.deserialize<NotificationTypedDataResponse.JobFavoriteNotificationData>(
                    dataJson, NotificationTypedDataResponse.JobFavoriteNotificationData::class.java
                )
            }
            NotificationTypeResponse.SAVED_JOB_SEARCH -> {
                context!!.deserialize<NotificationTypedDataResponse.JobNotificationData>(
                    dataJson, NotificationTypedDataResponse.JobNotificationData::class.java
                )
            }
        }

        // A null payload returned by the context is rejected here with NullPointerException.
        return NotificationResponse(id, type, timestamp, isNew, data!!)
    }
}
