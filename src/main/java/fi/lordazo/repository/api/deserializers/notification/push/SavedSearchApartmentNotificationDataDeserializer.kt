/*
 * Builds SavedSearchApartmentNotificationData from a JSON object for Gson. The numeric event_type
 * code is resolved first because it decides which element class the event_data list is parsed
 * into. id, name, items_found and items are read directly from their keys. The list itself is
 * parsed by the Gson context with a parameterized List type.
 */
package fi.lordazo.repository.api.deserializers.notification.push

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.reflect.TypeToken
import fi.lordazo.repository.api.error.exception.WrongTypeException
import fi.lordazo.repository.api.model.notifications.data.ApartmentNotificationEventDataResponse
import fi.lordazo.repository.api.model.notifications.data.ApartmentNotificationEventTypeResponse
import fi.lordazo.repository.api.model.notifications.data.NotificationTypedDataResponse
import java.lang.reflect.Type

internal class SavedSearchApartmentNotificationDataDeserializer :
    JsonDeserializer<NotificationTypedDataResponse.SavedSearchApartmentNotificationData> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): NotificationTypedDataResponse.SavedSearchApartmentNotificationData {
        val jsonObject = json!!.asJsonObject
        val savedSearchId = jsonObject["id"].asLong
        val name = if (jsonObject["name"] !is JsonNull) jsonObject["name"].asString else null
        // findByCode must return a saved-search event type. A null result fails at the !! and any
        // other subtype fails at the cast, both before event_data is read.
        val eventType = ApartmentNotificationEventTypeResponse.findByCode(jsonObject["event_type"].asInt)!!
            as ApartmentNotificationEventTypeResponse.SavedSearchApartmentNotificationEventType
        val eventData =
            if (!jsonObject["event_data"].isJsonNull) {
                // Only the new-apartments and price-changes types map to an element class; any
                // other saved-search type throws WrongTypeException. That happens only when
                // event_data is not JSON null, since a null event_data yields null without this
                // check.
                when (eventType) {
                    is ApartmentNotificationEventTypeResponse.SavedSearchApartmentNotificationEventType.NewApartmentsEventType ->
                        TypeToken.getParameterized(List::class.java, ApartmentNotificationEventDataResponse.SavedSearchNewApartmentNotificationEventData::class.java)
                    is ApartmentNotificationEventTypeResponse.SavedSearchApartmentNotificationEventType.PriceChangesEventType ->
                        TypeToken.getParameterized(List::class.java, ApartmentNotificationEventDataResponse.SavedSearchApartmentPriceChangeNotificationEventData::class.java)
                    else -> throw WrongTypeException()
                }.let { context!!.deserialize<List<ApartmentNotificationEventDataResponse>>(jsonObject["event_data"], it.type) }
            } else null
        val itemsFound = jsonObject["items_found"].asInt
        // Each entry of items is read as a long id, so [3, 9] becomes listOf(3L, 9L). items_found
        // is read separately and is never compared with that list's size.
        val items = jsonObject["items"].asJsonArray.map { it.asLong }

        return NotificationTypedDataResponse.SavedSearchApartmentNotificationData(
            id = savedSearchId,
            name = name,
            eventType = eventType,
            eventData = eventData,
            itemsFound = itemsFound,
            items = items
        )
    }
}
