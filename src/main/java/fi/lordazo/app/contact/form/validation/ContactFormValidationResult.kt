/*
 * The outcome of validation: either every field passed, or there are per-field error messages.
 */
package fi.lordazo.app.contact.form.validation

sealed class ContactFormValidationResult {
    data class ValidationError(val errors: ContactFormValidationErrors) : ContactFormValidationResult()
    object ValidationSuccess : ContactFormValidationResult()
}
