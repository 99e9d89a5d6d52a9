/*
 * Provides one shared Locale built from the language code fi and the country code FI.
 */
package fi.lordazo.domain.util.locale

import java.util.Locale

object Locales {
    @JvmField
    val FINLAND = Locale("fi", "FI")
}
