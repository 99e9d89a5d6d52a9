/*
 * Checks contact form fields in two ways. isComplete only tests that all four fields have text.
 * validate also checks email and phone formats with Android's Patterns and returns a string
 * resource for each failing field.
 */
package fi.lordazo.app.contact.form.validation

import android.util.Patterns
import fi.lordazo.app.R
import fi.lordazo.domain.main.apartments.contact.ContactFormFieldsValues
import javax.inject.Inject

class ContactFormValidator @Inject constructor() {

    /**
     * Only tests for non-blank text, so it can return true while validate still fails on a
     * malformed email or phone.
     */
    fun isComplete(fields: ContactFormFieldsValues): Boolean {
        return fields.name.isNotBlank() && fields.message.isNotBlank() &&
                fields.email.isNotBlank() && fields.phoneNumber.isNotBlank()
    }

    fun validate(fields: ContactFormFieldsValues): ContactFormValidationResult {
        val nameError = fields.name.isBlank()
        // A blank email or phone also fails its pattern match, so it is reported as invalid rather
        // than missing.
        val emailError = !Patterns.EMAIL_ADDRESS.matcher(fields.email).matches()
        val numberError = !Patterns.PHONE.matcher(fields.phoneNumber).matches()
        val messageError = fields.message.isBlank()

        // Any one failing field gives ValidationError. Each error slot is null unless its own
        // check failed: a bad phone alone leaves name, email and message null.
        return if (nameError || emailError || numberError || messageError) {
            ContactFormValidationResult.ValidationError(
                ContactFormValidationErrors(
                    name = if (nameError) R.string.contact_form_name_mandatory_error else null,
                    email = if (emailError) R.string.contact_form_email_invalid_error else null,
                    phone = if (numberError) R.string.contact_form_phone_invalid_error else null,
                    message = if (messageError) R.string.contact_form_message_mandatory_error else null
                )
            )
        } else {
            ContactFormValidationResult.ValidationSuccess
        }
    }
}
