/*
 * Snapshot of everything the contact form screen shows. It is Parcelable so the view model can
 * store and restore it through the saved-state handle, and its data-class equality drives the
 * change check in updateViewState.
 */
package fi.lordazo.app.contact.form

import android.os.Parcelable

import fi.lordazo.app.contact.form.validation.ContactFormValidationErrors
import fi.lordazo.domain.main.apartments.contact.ContactFormFieldsValues
import fi.lordazo.ui.compose.views.button.loading.LoadingButtonState

import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactFormViewState(
    val formFieldValues: ContactFormFieldsValues,
    val formFieldErrors: ContactFormValidationErrors,
    val sendFormButtonState: LoadingButtonState,
    val showInitialMessage: Boolean,
    val sendCopyToEmail: Boolean,
) : Parcelable
