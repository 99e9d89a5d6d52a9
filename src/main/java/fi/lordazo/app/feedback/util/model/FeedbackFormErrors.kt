/*
 * Holds each field's error string resource from validation, with null meaning no error. It is
 * parcelable so it can be put in a Bundle.
 */
package fi.lordazo.app.feedback.util.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackFormErrors(
    val topicErrorStringRes: Int?,
    val firstNameErrorStringRes: Int?,
    val lastNameErrorStringRes: Int?,
    val emailErrorStringRes: Int?,
    val messageErrorStringRes: Int?
): Parcelable
