/*
 * Declares one setup step, initialize, which account implementations receive with an Android
 * Context.
 */
package fi.lordazo.domain.main.authorization

import android.content.Context

interface ObleraAccountInitializer {
    fun initialize(context: Context)
}
