/*
 * Reads a JSON integer as a nullable domain OnlineOffer by finding the OnlineOfferApiModel entry
 * with that code and converting it, and writes the value back as its code.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import fi.lordazo.domain.model.apartment.params.OnlineOffer
import fi.lordazo.repository.api.model.apartment.params.OnlineOfferApiModel
import fi.lordazo.repository.api.model.apartment.params.toOnlineOfferApiModel
import java.lang.reflect.Type

class OnlineOfferDeserializer : JsonDeserializer<OnlineOffer?>,
    JsonSerializer<OnlineOffer?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): OnlineOffer? = json.asInt
        .let { type ->
            OnlineOfferApiModel.entries.firstOrNull { it.code == type }
        }
        ?.let { noType ->
            when (noType) {
                OnlineOfferApiModel.NoOnlineOffer -> OnlineOffer.NoOnlineOffer
                OnlineOfferApiModel.OnlyOnlineOffer -> OnlineOffer.OnlyOnlineOffer
                OnlineOfferApiModel.None -> OnlineOffer.None
            }
        }

    /**
     * A null src, or a code equal to -1, produces JSON null in place of a number.
     */
    override fun serialize(src: OnlineOffer?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        context.serialize(src?.toOnlineOfferApiModel()?.code.takeIf { it != -1 })
}
