/*
 * Converts one integer code to and from the domain ComingItemsForSale value, with
 * ComingItemsForSaleApiModel in between. Both directions match the two enums by ordinal, so their
 * declaration orders must stay aligned: position 0 pairs NoItemsComingForSale and position 1 pairs
 * OnlyItemsComingForSale.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import fi.lordazo.domain.model.apartment.params.ComingItemsForSale
import fi.lordazo.repository.api.model.apartment.params.ComingItemsForSaleApiModel
import java.lang.reflect.Type
import kotlin.NoWhenBranchMatchedException

class ComingItemsForSalesDeserializer : JsonDeserializer<ComingItemsForSale?>, JsonSerializer<ComingItemsForSale?> {
    /**
     * A code with no matching API entry yields null, and an API entry past ordinal 1 throws
     * NoWhenBranchMatchedException.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): ComingItemsForSale? = json
        .let { it.asInt }
        .let { code ->
            ComingItemsForSaleApiModel.entries
                .firstOrNull { it.code == code }
        }
        ?.let { model ->
            // Mapped by the declaration order of the API model
            when (model.ordinal) {
                0 -> ComingItemsForSale.NoItemsComingForSale
                1 -> ComingItemsForSale.OnlyItemsComingForSale
                else -> throw NoWhenBranchMatchedException()
            }
        }

    /**
     * A null value is written as JSON null. Otherwise the output is the code of the API entry at
     * the same ordinal, e.g. OnlyItemsComingForSale is written as the code of
     * ComingItemsForSaleApiModel.OnlyItemsComingForSale.
     */
    override fun serialize(
        src: ComingItemsForSale?,
        typeOfSrc: Type?,
        context: JsonSerializationContext,
    ): JsonElement = src
        ?.let {
            // Mapped by the declaration order of the domain model
            when (it.ordinal) {
                0 -> ComingItemsForSaleApiModel.NoItemsComingForSale
                1 -> ComingItemsForSaleApiModel.OnlyItemsComingForSale
                else -> throw NoWhenBranchMatchedException()
            }
        }
        .let { model ->
            model?.code
        }
        .let { context.serialize(it) }
}
