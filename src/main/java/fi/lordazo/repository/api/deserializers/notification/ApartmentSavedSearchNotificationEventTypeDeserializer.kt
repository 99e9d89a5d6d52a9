/*
 * Maps a JSON integer to an ApartmentNotificationEventTypeResponse through findByCode; a null
 * element or a null lookup result ends in a NullPointerException from the non-null assertions.
 */
package fi.lordazo.repository.api.deserializers.notification

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import fi.lordazo.repository.api.model.notifications.data.ApartmentNotificationEventTypeResponse
import java.lang.reflect.Type

class ApartmentSavedSearchNotificationEventTypeDeserializer : JsonDeserializer<ApartmentNotificationEventTypeResponse> {

    override fun deserialize(
        json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
    ): ApartmentNotificationEventTypeResponse = ApartmentNotificationEventTypeResponse.findByCode(json!!.asInt)!!
}
