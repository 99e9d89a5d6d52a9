package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentCardSubTypeApiModel
import java.lang.reflect.Type

/**
 * Codes with no entry in ApartmentCardSubTypeApiModel.entries come back as null rather than failing
 * the parse.
 */
class ApartmentCardSubTypeDeserializer : JsonDeserializer<ApartmentCardSubTypeApiModel?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): ApartmentCardSubTypeApiModel? = json
        ?.let {
            // This throws if the element is not a number.
            val code = json.asInt
            ApartmentCardSubTypeApiModel.entries.firstOrNull { it.code == code }
        }
}
