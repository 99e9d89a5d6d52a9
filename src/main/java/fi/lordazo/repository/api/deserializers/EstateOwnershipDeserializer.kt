/*
 * Maps an integer estate ownership code to the EstateOwnershipApiModel entry that has that code.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import fi.lordazo.repository.api.model.apartment.details.params.EstateOwnershipApiModel
import java.lang.reflect.Type

internal class EstateOwnershipDeserializer : JsonDeserializer<EstateOwnershipApiModel?> {
    /**
     * An unmatched code yields null. The element itself must be non-null and numeric, since asInt
     * is called on it directly.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): EstateOwnershipApiModel? = json
        .let { it.asInt }
        .let { code ->
            EstateOwnershipApiModel.entries
                .firstOrNull { it.code == code }
        }
}
