/*
 * Maps an integer code to the BooleanApiModel entry that carries that code.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import fi.lordazo.repository.api.model.bool.BooleanApiModel
import java.lang.reflect.Type

class BooleanDeserializer : JsonDeserializer<BooleanApiModel?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): BooleanApiModel? = json
        .let {
            // A code with no matching entry yields null instead of failing, and a non-numeric
            // element makes asInt throw.
            val code = json.asInt
            BooleanApiModel.entries.firstOrNull { it.code == code }
        }
}
