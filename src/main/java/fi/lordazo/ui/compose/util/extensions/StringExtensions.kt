/*
 * Defines one shared Finnish locale, language fi and region FI, for reuse.
 */
package fi.lordazo.ui.compose.util.extensions

import java.util.Locale

val finnishLocale: Locale = Locale("fi", "FI")
