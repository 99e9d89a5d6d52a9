/*
 * Translates shore type lists between Gson JSON and the domain model, using the integer codes of
 * ShoreTypeApiModel as the wire format. Each array element is read as an Int, matched to an API
 * entry and mapped one to one onto ShoreType. Writing reverses this through toShoreTypeApiModel.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import fi.lordazo.domain.model.apartment.params.ShoreType
import fi.lordazo.repository.api.model.apartment.params.ShoreTypeApiModel
import fi.lordazo.repository.api.model.apartment.params.toShoreTypeApiModel
import java.lang.reflect.Type

class ShoreTypeDeserializer : JsonDeserializer<List<ShoreType>>, JsonSerializer<List<ShoreType>> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): List<ShoreType> {
        // Element order is kept. An element that cannot be read as an Int, such as a non-numeric
        // string, throws and fails the whole array.
        return json
            .asJsonArray
            .mapNotNull { element ->
                val value = element.asInt
                ShoreTypeApiModel.entries
                    .firstOrNull { it.code == value }
                    ?.let {
                        when (it) {
                            ShoreTypeApiModel.Lake -> ShoreType.Lake
                            ShoreTypeApiModel.Sea -> ShoreType.Sea
                            ShoreTypeApiModel.River -> ShoreType.River
                            ShoreTypeApiModel.Pond -> ShoreType.Pond
                            ShoreTypeApiModel.Other -> ShoreType.Other
                            ShoreTypeApiModel.NoShore -> ShoreType.NoShore
                        }
                    }
            }
    }

    override fun serialize(src: List<ShoreType>?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        // Returning null for an empty list makes an empty selection and a missing one serialize
        // alike, as JSON null.
        val values = src?.map {
            it.toShoreTypeApiModel().code
        }?.takeIf { it.isNotEmpty() }

        return context.serialize(values)
    }
}
