/*
 * Converts between a JSON array of integer condition codes and a list of domain ApartmentCondition
 * values. Reading looks each code up in ApartmentConditionApiModel.entries, then turns the matched
 * API entry into a domain value by its ordinal position. Writing goes the other way through
 * toApartmentConditionApiModel and emits each model's code.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import fi.lordazo.domain.model.apartment.params.ApartmentCondition
import fi.lordazo.repository.api.model.apartment.params.ApartmentConditionApiModel
import fi.lordazo.repository.api.model.apartment.params.toApartmentConditionApiModel
import java.lang.reflect.Type
import kotlin.NoWhenBranchMatchedException

class ApartmentConditionDeserializer : JsonDeserializer<List<ApartmentCondition>>, JsonSerializer<List<ApartmentCondition>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): List<ApartmentCondition> = json
        .asJsonArray
        .map { element ->
            val code = element.asInt
            // A code with no match in ApartmentConditionApiModel.entries is dropped, so the result can
            // be shorter than the array.
            ApartmentConditionApiModel.entries.firstOrNull { it.code == code }
        }
        .mapNotNull {
            it?.let {
                // Mapped by the declaration order of the API model
                when (it.ordinal) {
                    // Reordering or extending ApartmentConditionApiModel changes which domain
                    // value a code yields, and any ordinal above 3 throws
                    // NoWhenBranchMatchedException.
                    0 -> ApartmentCondition.Good
                    1 -> ApartmentCondition.Acceptable
                    2 -> ApartmentCondition.Tolerable
                    3 -> ApartmentCondition.New
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

    /**
     * A null list and an empty one both serialize as JSON null, because takeIf turns an empty code
     * list into null before context.serialize. Repeated codes are kept.
     */
    override fun serialize(
        src: List<ApartmentCondition>?,
        typeOfSrc: Type?,
        context: JsonSerializationContext,
    ): JsonElement = src
        ?.map(ApartmentCondition::toApartmentConditionApiModel)
        ?.map { it.code }
        ?.takeIf { it.isNotEmpty() }
        .let { context.serialize(it) }
}
