/*
 * Parcelable message content passed to InAppMessageActivity as an intent extra. Every field is
 * optional.
 */
package fi.lordazo.app.`in`.app.messages.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InAppMessageData(
    val title: String?,
    val message: String?,
    val imageUrl: String?,
    val actionButton: InAppMessageButtonData?,
) : Parcelable
