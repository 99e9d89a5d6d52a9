/*
 * Holds the form input. The defaults, no topic and empty strings, give an empty form that fails
 * every validation check.
 */
package fi.lordazo.app.feedback.util.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackFormValues(
    val selectedTopic: FeedbackTopic? = null,
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val message: String = ""
) : Parcelable
