/*
 * Maps an integer status code to its ApartmentStatusApiModel entry.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentStatusApiModel
import java.lang.reflect.Type

internal class ApartmentStatusDeserializer : JsonDeserializer<ApartmentStatusApiModel> {
    /**
     * Expects a non-null element. A code with no matching entry falls back to Inactive, so the
     * result is never null.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): ApartmentStatusApiModel = json!!.asInt.let { code ->
        ApartmentStatusApiModel.entries
            .firstOrNull { it.code == code }
    } ?: ApartmentStatusApiModel.Inactive
}
