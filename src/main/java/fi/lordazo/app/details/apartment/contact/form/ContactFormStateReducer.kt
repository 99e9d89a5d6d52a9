/*
 * Turns an untyped state into its next value, with the code given at construction choosing the
 * change. Codes 0 and 3 put the contact form's button into loading, and code 1 clears its send
 * error. Codes 2, 4 and 5 clear the message, phone or email validation error. Each branch casts
 * without a check, so the caller must pass the state type that matches the code, or a
 * ClassCastException is thrown.
 */
package fi.lordazo.app.details.apartment.contact.form

import fi.lordazo.app.contact.form.validation.ContactFormValidationErrors
import fi.lordazo.app.details.apartment.adapter.contact.form.model.ApartmentDetailsContactFormViewState
import fi.lordazo.ui.compose.views.button.loading.LoadingButtonState

/** Updates either the contact form state or its validation errors; [type] selects the update. */
class ContactFormStateReducer(val type: Int) : Function1<Any?, Any?> {

    override fun invoke(state: Any?): Any? =
        when (type) {
            0 -> (state as ApartmentDetailsContactFormViewState.ContactForm)
                .copy(loadingState = LoadingButtonState.LOADING)
            1 -> (state as ApartmentDetailsContactFormViewState.ContactForm)
                .copy(sendError = null)
            2 -> (state as ContactFormValidationErrors).copy(message = null)
            3 -> (state as ApartmentDetailsContactFormViewState.ContactForm)
                .copy(loadingState = LoadingButtonState.LOADING)
            4 -> (state as ContactFormValidationErrors).copy(phone = null)
            5 -> (state as ContactFormValidationErrors).copy(email = null)
            else -> (state as ContactFormValidationErrors).copy(name = null)
        }
}
