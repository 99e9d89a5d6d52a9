/*
 * Parcelable button label, plus an optional URL that is opened when the button is clicked.
 */
package fi.lordazo.app.`in`.app.messages.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InAppMessageButtonData(
    val text: String,
    val actionUrl: String?,
) : Parcelable
