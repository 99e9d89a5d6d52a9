/*
 * Dispatches one single-argument function per arity code: parsing JSON through
 * ApartmentSearchParamsDeserializer, wrapping values in DataResult or CompletableDataResult,
 * formatting polygon coordinates, map entries and GeoPoints as text, building a fade transition,
 * setting a semantics flag and creating a LoadingDots view. Each branch casts the untyped argument
 * to the type it needs, so callers must pair the arity with a matching argument or get a
 * ClassCastException. Arity 9 builds a new instance with arity 10 to format each list element.
 */
package app.deserializer.dispatch

import android.content.Context
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.eyalbira.loadingdots.LoadingDots
import com.google.gson.JsonElement
import fi.lordazo.domain.ErrorType
import fi.lordazo.domain.model.apartment.params.inclusive.locations.PolygonCoordinates
import fi.lordazo.domain.result.CompletableDataResult
import fi.lordazo.domain.result.DataResult
import fi.lordazo.repository.api.deserializers.ApartmentSearchParamsDeserializer
import io.realm.kotlin.types.geo.GeoPoint

// Several single-argument functions share this class; [arity] selects which one runs.
class ResultLambda(
    private val arity: Int
) : (Any?) -> Any? {

    /**
     * The unchecked cast in arity 9 holds because arity 10 only returns a String.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(obj: Any?): Any? {
        return when (arity) {
            0 -> ApartmentSearchParamsDeserializer.parseValue(obj as JsonElement)
            1 -> ApartmentSearchParamsDeserializer.parseList(obj as JsonElement)
            2 -> ApartmentSearchParamsDeserializer.parseObject(obj as JsonElement)
            3 -> ApartmentSearchParamsDeserializer.parseRange(obj as JsonElement)
            4 -> ApartmentSearchParamsDeserializer.parseSet(obj as JsonElement)
            5 -> ApartmentSearchParamsDeserializer.parseMap(obj as JsonElement)
            // The value is wrapped without a cast, so null or any type is accepted.
            6 -> DataResult.Success(obj)
            7 -> DataResult.Failure(obj as ErrorType)
            8 -> CompletableDataResult.Failure(obj as ErrorType)
            // Two coordinates (24.9, 60.2) and (25.0, 60.1) give "((24.9 60.2,25.0 60.1))", and an
            // empty list gives "(())".
            9 -> (obj as List<*>).joinToString(",", "((", "))", transform = ResultLambda(10) as (Any?) -> CharSequence)
            10 -> {
                val coordinates = obj as PolygonCoordinates
                "${coordinates.longitude} ${coordinates.latitude}"
            }
            // The argument is ignored; the fade in runs 220 ms after a 90 ms delay, while the fade
            // out takes 90 ms.
            11 -> fadeIn(tween(220, 90)) togetherWith fadeOut(tween(90))
            12 -> {
                (obj as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }
            13 -> {
                // The Boolean is cast but not read, so any Boolean gives Unit and any other type
                // throws.
                obj as Boolean
                Unit
            }
            14 -> LoadingDots(obj as Context)
            15 -> {
                obj as Boolean
                Unit
            }
            // Throws for any input, including null; arity 17 behaves the same.
            16 -> throw IllegalArgumentException("Sets cannot contain other collections ")
            17 -> throw IllegalArgumentException("Sets cannot contain other collections ")
            18 -> {
                // An entry "rooms" to 3 gives "[rooms,3]"; a key that is not a String throws.
                val entry = obj as Map.Entry<*, *>
                "[" + (entry.key as String) + "," + entry.value + "]"
            }
            else -> {
                // Any arity from 19 up, or a negative one, lands here. The result holds the
                // two coordinate values read from the GeoPoint.
                val point = obj as GeoPoint
                val first = point.a()
                val second = point.b()
                "[" + first + ", " + second + "]"
            }
        }
    }
}
