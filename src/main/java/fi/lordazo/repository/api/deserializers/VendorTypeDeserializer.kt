/*
 * Converts vendor type lists for Gson between JSON arrays of string codes and VendorType values,
 * using VendorApiModel's code on the wire. Both directions map through explicit when expressions
 * rather than an extension function.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import fi.lordazo.domain.model.apartment.params.VendorType
import fi.lordazo.repository.api.model.apartment.params.VendorApiModel
import java.lang.reflect.Type

class VendorTypeDeserializer : JsonDeserializer<List<VendorType>>, JsonSerializer<List<VendorType>> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): List<VendorType> {
        return json
            .asJsonArray
            .mapNotNull { element ->
                val value = element.asString
                VendorApiModel.entries
                    .firstOrNull { it.code == value }
                    ?.let {
                        when (it) {
                            VendorApiModel.Broker -> VendorType.Broker
                            VendorApiModel.Private -> VendorType.Private
                        }
                    }
            }
    }

    override fun serialize(src: List<VendorType>?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        // This when must stay the inverse of the one in deserialize, so that each vendor type
        // round-trips to the same code.
        val values = src?.map {
            when (it) {
                VendorType.Broker -> VendorApiModel.Broker
                VendorType.Private -> VendorApiModel.Private
            }.code
        }?.takeIf { it.isNotEmpty() }

        return context.serialize(values)
    }
}
