/*
 * Pairs an optional literal string with a string resource id.
 */
package fi.lordazo.base.model

import androidx.annotation.StringRes

data class TextItem(val text: String? = null, @StringRes val defaultText: Int = 0)
