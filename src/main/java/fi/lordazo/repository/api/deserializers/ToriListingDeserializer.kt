/*
 * Maps a single integer code to the ToriListings domain value and back for Gson. Unlike the list
 * adapters, it handles one value, not an array.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import fi.lordazo.domain.model.apartment.params.ToriListings
import fi.lordazo.repository.api.model.apartment.params.ToriListingsApiModel
import java.lang.reflect.Type

class ToriListingDeserializer : JsonDeserializer<ToriListings>, JsonSerializer<ToriListings> {
    /**
     * Returns null rather than throwing when the code matches no ToriListingsApiModel entry. A
     * value that asInt cannot read still throws.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): ToriListings? {
        return json
            .asInt
            .let { value ->
                ToriListingsApiModel.entries
                    .firstOrNull { it.code == value }
                    ?.let {
                        when (it) {
                            ToriListingsApiModel.OnlyToriListings -> ToriListings.OnlyToriListings
                        }
                    }
            }
    }

    override fun serialize(src: ToriListings?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        return context.serialize(
            src?.let {
                // The when names each domain value explicitly, so a new ToriListings entry must be
                // mapped here before this compiles; a null source reaches context.serialize as
                // null.
                when (it) {
                    ToriListings.OnlyToriListings -> ToriListingsApiModel.OnlyToriListings
                }.code
            }
        )
    }
}
