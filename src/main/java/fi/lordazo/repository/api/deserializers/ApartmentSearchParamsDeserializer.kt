package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.io.Serializable

/**
 * Reads [key] with [descriptor], or returns [default] when the key is missing or JSON null.
 */
fun JsonObject.readOptionalField(
    key: String,
    default: Serializable?,
    descriptor: (JsonElement) -> Any?,
): Any? = when {
    // Any exception from the descriptor reaches the caller, and the default is not used.
    has(key) && this[key] !is JsonNull -> descriptor(this[key])
    else -> default
}
