/*
 * Converts between a JSON array of building type codes and a list of domain BuildingType values,
 * going through BuildingTypeApiModel in both directions.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import fi.lordazo.domain.model.apartment.params.BuildingType
import fi.lordazo.repository.api.model.apartment.params.BuildingTypeApiModel
import fi.lordazo.repository.api.model.apartment.params.toBuildingType
import fi.lordazo.repository.api.model.apartment.params.toBuildingTypeApiModel
import java.lang.reflect.Type

class BuildingTypeDeserializer : JsonDeserializer<List<BuildingType>>, JsonSerializer<List<BuildingType>> {
    /**
     * Codes that fromCode does not resolve are dropped, and duplicates are kept in array order.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): List<BuildingType> = json.asJsonArray
        .map { it.asInt.let(BuildingTypeApiModel.Companion::fromCode)?.toBuildingType() }
        .mapNotNull { it }

    /**
     * Output codes are deduplicated, e.g. two values mapping to the same API code are written
     * once. A null or empty list is written as JSON null.
     */
    override fun serialize(
        src: List<BuildingType>?,
        typeOfSrc: Type?,
        context: JsonSerializationContext,
    ): JsonElement = src
        ?.map { it.toBuildingTypeApiModel().code }
        ?.distinct()
        ?.takeIf { it.isNotEmpty() }
        .let { context.serialize(it) }
}
