/*
 * Maps an integer lot ownership code to the ApartmentLotOwnershipApiModel entry that has that
 * code.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentLotOwnershipApiModel
import java.lang.reflect.Type

internal class ApartmentLotOwnershipDeserializer : JsonDeserializer<ApartmentLotOwnershipApiModel?> {
    /**
     * A null element and a code with no matching entry both yield null, so unknown codes do not
     * fail the parse.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): ApartmentLotOwnershipApiModel? = json
        ?.let { it.asInt }
        ?.let { code ->
            ApartmentLotOwnershipApiModel.entries
                .firstOrNull { it.code == code }
        }
}
