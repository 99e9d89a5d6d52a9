/*
 * Reads JSON arrays of integer codes into domain LotOwnership lists and writes them back, using
 * LotOwnershipApiModel codes in both directions.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import fi.lordazo.domain.model.apartment.params.LotOwnership
import fi.lordazo.repository.api.model.apartment.params.LotOwnershipApiModel
import fi.lordazo.repository.api.model.apartment.params.toLotOwnershipApiModel
import java.lang.reflect.Type

class LotOwnershipDeserializer : JsonDeserializer<List<LotOwnership>>,
    JsonSerializer<List<LotOwnership>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): List<LotOwnership> =
        json.asJsonArray.mapNotNull { jsonElement ->
            val type = jsonElement.asInt
            // Each element is matched by code first; a code with no LotOwnershipApiModel entry is
            // skipped rather than reported.
            LotOwnershipApiModel.entries
                .find { it.code == type }
                ?.let { lotOwnershipType ->
                    when (lotOwnershipType) {
                        LotOwnershipApiModel.OwnLot -> LotOwnership.OwnLot
                        LotOwnershipApiModel.RentedLot -> LotOwnership.RentedLot
                        LotOwnershipApiModel.OptionalLot -> LotOwnership.OptionalLot
                    }
                }
        }

    override fun serialize(src: List<LotOwnership>?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        // Each domain value is turned into its API entry to get the code; null or empty input is
        // written as JSON null instead of [].
        return context.serialize(src?.map { it.toLotOwnershipApiModel().code }?.ifEmpty { null })
    }
}
