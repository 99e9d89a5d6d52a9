/*
 * Defers producing displayable text until a Context is available.
 */
package fi.lordazo.base.resources

import android.content.Context

interface ResourceProvider {

    fun resolve(context: Context): CharSequence
}
