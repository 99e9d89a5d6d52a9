/*
 * Gathers the form's current input, its validation errors and the send button state into one
 * parcelable screen state.
 */
package fi.lordazo.app.feedback.util.model

import android.os.Parcelable

import fi.lordazo.ui.compose.views.button.loading.LoadingButtonState

import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackFormViewState(
    val formValues: FeedbackFormValues,
    val formErrors: FeedbackFormErrors,
    val sendButtonState: LoadingButtonState
) : Parcelable
