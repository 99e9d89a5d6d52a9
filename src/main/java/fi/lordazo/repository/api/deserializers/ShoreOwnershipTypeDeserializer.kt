/*
 * Reads and writes shore ownership lists for Gson as arrays of integer codes defined by
 * ShoreOwnershipTypeApiModel. Deserializing finds the first API entry whose code equals each
 * number and translates it to the domain enum. Serializing goes the other way through
 * toShoreOwnershipTypeApiModel.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import fi.lordazo.domain.model.apartment.params.ShoreOwnershipType
import fi.lordazo.repository.api.model.apartment.params.ShoreOwnershipTypeApiModel
import fi.lordazo.repository.api.model.apartment.params.toShoreOwnershipTypeApiModel
import java.lang.reflect.Type

class ShoreOwnershipTypeDeserializer : JsonDeserializer<List<ShoreOwnershipType>>, JsonSerializer<List<ShoreOwnershipType>> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): List<ShoreOwnershipType> {
        return json
            .asJsonArray
            .mapNotNull { element ->
                val value = element.asInt
                // Because of firstOrNull, if two entries shared a code, the earlier one would win.
                // A number with no matching entry becomes null, and mapNotNull removes it.
                ShoreOwnershipTypeApiModel.entries
                    .firstOrNull { it.code == value }
                    ?.let {
                        // This when over the API enum is exhaustive, so adding an entry there
                        // stops compilation until that entry is mapped here.
                        when (it) {
                            ShoreOwnershipTypeApiModel.NoShore -> ShoreOwnershipType.NoShore
                            ShoreOwnershipTypeApiModel.OwnShore -> ShoreOwnershipType.OwnShore
                            ShoreOwnershipTypeApiModel.RightToUseShore -> ShoreOwnershipType.RightToUseShore
                            ShoreOwnershipTypeApiModel.RightForWaterArea -> ShoreOwnershipType.RightForWaterArea
                            ShoreOwnershipTypeApiModel.Other -> ShoreOwnershipType.Other
                        }
                    }
            }
    }

    override fun serialize(src: List<ShoreOwnershipType>?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        val values = src?.map {
            it.toShoreOwnershipTypeApiModel().code
        }?.takeIf { it.isNotEmpty() }

        return context.serialize(values)
    }
}
