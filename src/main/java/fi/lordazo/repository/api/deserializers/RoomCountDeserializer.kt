/*
 * Converts, for Gson, between a JSON array of integer room-count codes and a list of RoomCount
 * values. Reading looks each code up among RoomCountApiModel's entries and maps the match to its
 * domain value, while writing maps each domain value to its API model and emits that model's code.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import fi.lordazo.domain.model.apartment.params.RoomCount
import fi.lordazo.repository.api.model.apartment.params.RoomCountApiModel
import fi.lordazo.repository.api.model.apartment.params.toRoomCountApiModel
import java.lang.reflect.Type

class RoomCountDeserializer : JsonDeserializer<List<RoomCount>>, JsonSerializer<List<RoomCount>> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): List<RoomCount> {
        // Throws if the JSON is not an array or an element cannot be read as an Int. A code
        // matching no entry is dropped, so a two-code array with one unknown code yields a
        // one-item list.
        return json
            .asJsonArray
            .mapNotNull { element ->
                val value = element.asInt
                RoomCountApiModel.entries
                    .firstOrNull { it.code == value }
                    ?.let {
                        when (it) {
                            RoomCountApiModel.One -> RoomCount.One
                            RoomCountApiModel.Two -> RoomCount.Two
                            RoomCountApiModel.Three -> RoomCount.Three
                            RoomCountApiModel.Four -> RoomCount.Four
                            RoomCountApiModel.Five -> RoomCount.Five
                            RoomCountApiModel.Six -> RoomCount.Six
                            RoomCountApiModel.SevenPlus -> RoomCount.SevenPlus
                        }
                    }
            }
    }

    override fun serialize(src: List<RoomCount>?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        // Both a null list and an empty list end up as null here, so Gson writes JSON null rather
        // than an empty array.
        val values = src?.map {
            it.toRoomCountApiModel().code
        }?.takeIf { it.isNotEmpty() }

        return context.serialize(values)
    }
}
