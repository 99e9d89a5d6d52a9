/*
 * Reads a long extra, returning null for a missing key so that a stored 0 stays distinct.
 */
package fi.lordazo.base.extensions

import android.content.Intent

fun Intent.getLongOrNull(key: String): Long? {
    return if (extras?.containsKey(key) == true) getLongExtra(key, 0L) else null
}
