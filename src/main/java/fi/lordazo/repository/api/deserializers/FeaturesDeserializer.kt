/*
 * Reads a JSON array of integer codes into FeatureApiModel values and writes such a list back as
 * codes, both through Gson.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import fi.lordazo.repository.api.model.apartment.params.FeatureApiModel
import java.lang.reflect.Type

class FeaturesDeserializer : JsonDeserializer<List<FeatureApiModel>>,
    JsonSerializer<List<FeatureApiModel>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): List<FeatureApiModel> {
        // A code with no matching FeatureApiModel entry gives null from find, and mapNotNull skips
        // it instead of failing.
        return json.asJsonArray.mapNotNull { jsonElement ->
            val type = jsonElement.asInt
            FeatureApiModel.entries.find { it.code == type }
        }
    }

    override fun serialize(
        src: List<FeatureApiModel>?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        // A null list and an empty list both serialize as JSON null, never as an empty array.
        return context.serialize(src?.map { it.code }?.ifEmpty { null })
    }
}
