/*
 * Converts JSON arrays of integer codes to domain Habitation lists and back for Gson, with
 * HabitationApiModel in between: reading finds the API entry by code and maps it to the domain
 * value, and writing gets each code through toHabitationApiModel.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import fi.lordazo.domain.model.apartment.params.Habitation
import fi.lordazo.repository.api.model.apartment.params.HabitationApiModel
import fi.lordazo.repository.api.model.apartment.params.toHabitationApiModel
import java.lang.reflect.Type

class HabitationTypeDeserializer : JsonDeserializer<List<Habitation>>,
    JsonSerializer<List<Habitation>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): List<Habitation> =
        json.asJsonArray.mapNotNull { jsonElement ->
            val type = jsonElement.asInt
            // An unmatched code gives null and mapNotNull drops it, so an array holding only
            // unknown codes yields an empty list.
            HabitationApiModel.entries
                .find { it.code == type }
                ?.let { habitationType ->
                    when (habitationType) {
                        HabitationApiModel.Ownership -> Habitation.Ownership
                        HabitationApiModel.RightOfOccupancy -> Habitation.RightOfOccupancy
                        HabitationApiModel.PartialOwnership -> Habitation.PartialOwnership
                    }
                }
        }

    override fun serialize(src: List<Habitation>?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        // Null and empty lists both become JSON null.
        return context.serialize(src?.map { it.toHabitationApiModel().code }?.ifEmpty { null })
    }
}
