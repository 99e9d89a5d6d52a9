/*
 * Converts a single JSON integer to a nullable domain NewDevelopment through
 * NewDevelopmentApiModel, and writes the domain value back as its API code.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import fi.lordazo.domain.model.apartment.params.NewDevelopment
import fi.lordazo.repository.api.model.apartment.params.NewDevelopmentApiModel
import fi.lordazo.repository.api.model.apartment.params.toNewDevelopmentApiModel
import java.lang.reflect.Type

class NewDevelopmentDeserializer : JsonDeserializer<NewDevelopment?>,
    JsonSerializer<NewDevelopment> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): NewDevelopment? {
        // An unknown code yields null here instead of an exception.
        return json.asInt.let { type ->
            NewDevelopmentApiModel.entries.find { it.code == type }
        }?.let { ndType ->
            when (ndType) {
                NewDevelopmentApiModel.OnlyNewDevelopment -> NewDevelopment.OnlyNewDevelopment
                NewDevelopmentApiModel.NoNewDevelopment -> NewDevelopment.NoNewDevelopment
                NewDevelopmentApiModel.None -> NewDevelopment.None
            }
        }
    }

    override fun serialize(src: NewDevelopment?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        // A code of -1 is replaced by null, so whichever value maps to -1 is written as JSON null,
        // as is a null src.
        val ndCode = src?.toNewDevelopmentApiModel()?.code.takeIf { it != -1 }
        return context.serialize(ndCode)
    }
}
