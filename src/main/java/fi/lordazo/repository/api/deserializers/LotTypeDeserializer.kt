/*
 * Translates between JSON arrays of integer lot type codes and domain LotType lists for Gson,
 * going through LotTypeApiModel.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import fi.lordazo.domain.model.apartment.params.LotType
import fi.lordazo.repository.api.model.apartment.params.LotTypeApiModel
import fi.lordazo.repository.api.model.apartment.params.toLotTypeApiModel
import java.lang.reflect.Type

class LotTypeDeserializer : JsonDeserializer<List<LotType>>, JsonSerializer<List<LotType>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): List<LotType> =
        json.asJsonArray.mapNotNull { jsonElement ->
            val type = jsonElement.asInt
            // The lookup is a linear search over the four entries; an element whose code matches
            // none of them is dropped by mapNotNull.
            LotTypeApiModel.entries
                .find { it.code == type }
                ?.let { lotTypeType ->
                    when (lotTypeType) {
                        LotTypeApiModel.Private -> LotType.Private
                        LotTypeApiModel.Leisure -> LotType.Leisure
                        LotTypeApiModel.Row -> LotType.Row
                        LotTypeApiModel.Lot -> LotType.Lot
                    }
                }
        }

    override fun serialize(src: List<LotType>?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        // Each LotType becomes its API code, and a null or empty list serializes to JSON null.
        return context.serialize(src?.map { it.toLotTypeApiModel().code }?.ifEmpty { null })
    }
}
