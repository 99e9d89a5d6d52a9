/*
 * Reads a JSON string as the RentalTypeApiModel entry whose code equals that string, for Gson.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import fi.lordazo.repository.api.model.apartment.details.params.RentalTypeApiModel
import java.lang.reflect.Type

class RentalTypeDeserializer : JsonDeserializer<RentalTypeApiModel?> {

    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): RentalTypeApiModel? {
        // Rental codes are compared as strings, not integers; a null element or an unmatched
        // string gives null.
        return json?.asString?.let { rentalType ->
            RentalTypeApiModel.entries.find { it.code == rentalType }
        }
    }
}
