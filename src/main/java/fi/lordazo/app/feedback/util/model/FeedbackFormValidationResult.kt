/*
 * Outcome of validating the form: a failure carries the per-field errors, and success carries
 * nothing.
 */
package fi.lordazo.app.feedback.util.model

sealed class FeedbackFormValidationResult {
    data class ValidationFailure(val errors: FeedbackFormErrors): FeedbackFormValidationResult()
    object ValidationSuccess: FeedbackFormValidationResult()
}
