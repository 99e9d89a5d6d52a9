/*
 * Reads a JSON integer and returns the NotificationTypeResponse entry with that code; a null
 * element or a code matching no entry throws NullPointerException through the non-null assertions.
 */
package fi.lordazo.repository.api.deserializers.notification

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import fi.lordazo.repository.api.model.notifications.NotificationTypeResponse
import java.lang.reflect.Type

class NotificationTypeDeserializer : JsonDeserializer<NotificationTypeResponse> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): NotificationTypeResponse {
        return json!!.asInt.let { code ->
            NotificationTypeResponse.entries.firstOrNull { it.code == code }!!
        }
    }
}
