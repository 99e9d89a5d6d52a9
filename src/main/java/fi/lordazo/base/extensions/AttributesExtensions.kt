package fi.lordazo.base.extensions

import android.content.res.TypedArray
import androidx.annotation.StyleableRes
import androidx.core.content.res.getColorOrThrow

/**
 * Returns the color from [TypedArray] for the given [index], or `null` if not defined.
 */
fun TypedArray.getColorOrNull(@StyleableRes index: Int): Int? {
    // Checked first because getColorOrThrow throws when the attribute is missing.
    return if (!hasValue(index)) {
        null
    } else {
        getColorOrThrow(index)
    }
}
