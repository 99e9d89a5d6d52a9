/*
 * Turns a single JSON integer into the FeedBlockTypeApiModel entry that has that code, for Gson.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import fi.lordazo.repository.api.model.feed.FeedBlockTypeApiModel
import java.lang.reflect.Type

class FeedBlockTypeDeserializer : JsonDeserializer<FeedBlockTypeApiModel> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FeedBlockTypeApiModel {
        // Unlike the list deserializers, a missing element or an unknown code throws a
        // NullPointerException here instead of yielding null.
        return json!!.asInt.let { type -> FeedBlockTypeApiModel.entries.firstOrNull { it.code == type } }!!
    }
}
