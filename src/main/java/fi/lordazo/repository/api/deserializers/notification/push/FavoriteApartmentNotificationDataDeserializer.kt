/*
 * Turns a JSON object into FavoriteApartmentNotificationData for Gson. name is read as a string
 * unless it is JSON null, event_data goes back to the Gson context as one price-change event
 * object, and items is read as an array of longs.
 */
package fi.lordazo.repository.api.deserializers.notification.push

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import fi.lordazo.repository.api.model.notifications.data.ApartmentNotificationEventDataResponse
import fi.lordazo.repository.api.model.notifications.data.NotificationTypedDataResponse
import java.lang.reflect.Type

internal class FavoriteApartmentNotificationDataDeserializer :
    JsonDeserializer<NotificationTypedDataResponse.FavoriteApartmentNotificationData> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): NotificationTypedDataResponse.FavoriteApartmentNotificationData {
        val jsonObject = json!!.asJsonObject

        // Parsing event_data through the context lets any adapter registered for the price-change
        // class take effect. For example, items [5, 7] becomes listOf(5L, 7L).
        return NotificationTypedDataResponse.FavoriteApartmentNotificationData(
            name = if (jsonObject["name"] !is JsonNull) jsonObject["name"].asString else null,
            eventData = context!!.deserialize(
                jsonObject["event_data"],
                ApartmentNotificationEventDataResponse.FavoriteApartmentPriceChangeNotificationEventData::class.java
            ),
            items = jsonObject["items"].asJsonArray.map { it.asLong }
        )
    }
}
