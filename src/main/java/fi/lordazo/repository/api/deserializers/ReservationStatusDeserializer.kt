/*
 * Reads a JSON boolean as the ReservationStatusApiModel entry whose code equals it.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import fi.lordazo.repository.api.model.apartment.details.params.ReservationStatusApiModel
import java.lang.reflect.Type

class ReservationStatusDeserializer : JsonDeserializer<ReservationStatusApiModel?> {

    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): ReservationStatusApiModel? {
        // Because codes are booleans, at most two distinct codes can match; a null element or no
        // match yields null.
        return json?.asBoolean?.let { code ->
            ReservationStatusApiModel.entries.find { it.code == code }
        }
    }
}
