/*
 * Maps an integer energy certificate status code to the EnergyCertificateStatusApiModel entry that
 * has that code.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import fi.lordazo.repository.api.model.apartment.details.params.EnergyCertificateStatusApiModel
import java.lang.reflect.Type

internal class EnergyCertificateStatusDeserializer : JsonDeserializer<EnergyCertificateStatusApiModel?> {

    /**
     * A null element or a code with no matching entry yields null rather than an error.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): EnergyCertificateStatusApiModel? = json?.let { it.asInt }?.let { code ->
        EnergyCertificateStatusApiModel
            .entries
            .firstOrNull { it.code == code }
    }

}
