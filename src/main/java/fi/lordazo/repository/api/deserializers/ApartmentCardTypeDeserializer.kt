/*
 * Converts a numeric JSON card-type code into ApartmentCardTypeApiModel. It passes the integer to
 * the model's fromCode lookup and returns the nullable result unchanged.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentCardTypeApiModel
import java.lang.reflect.Type

class ApartmentCardTypeDeserializer : JsonDeserializer<ApartmentCardTypeApiModel> {
    /**
     * asInt throws when the element is not numeric.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): ApartmentCardTypeApiModel? = json
        .asInt
        .let(ApartmentCardTypeApiModel.Companion::fromCode)
}
