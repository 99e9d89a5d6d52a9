/*
 * Checks a feedback form's values and returns either success or a failure that carries one string
 * resource per failing field, where null marks a field that passed.
 */
package fi.lordazo.app.feedback.util

import android.util.Patterns
import fi.lordazo.app.R
import fi.lordazo.app.feedback.util.model.FeedbackFormErrors
import fi.lordazo.app.feedback.util.model.FeedbackFormValidationResult
import fi.lordazo.app.feedback.util.model.FeedbackFormValues
import javax.inject.Inject

class FeedbackFormValidator @Inject constructor() {

    /**
     * Every field is checked, so all failing fields are reported together. The e-mail must have
     * the form of an address; the other fields must not be blank.
     */
    fun validate(values: FeedbackFormValues): FeedbackFormValidationResult {
        // A topic counts as missing only when it is null. Names and message fail when they are
        // empty or only whitespace, so "  " fails. The email passes only on a full match of the
        // platform pattern, so an empty email always fails.
        val errors = FeedbackFormErrors(
            topicErrorStringRes = if (values.selectedTopic == null) R.string.feedback_topic_mandatory_error else null,
            firstNameErrorStringRes = if (values.firstName.isBlank()) R.string.feedback_first_name_mandatory_error else null,
            lastNameErrorStringRes = if (values.lastName.isBlank()) R.string.feedback_last_name_mandatory_error else null,
            emailErrorStringRes = if (!Patterns.EMAIL_ADDRESS.matcher(values.email).matches()) R.string.feedback_email_invalid_error else null,
            messageErrorStringRes = if (values.message.isBlank()) R.string.feedback_message_mandatory_error else null,
        )
        // Data class equality compares all five fields, so success needs every one of them to be
        // null, and any single error gives a failure.
        return if (errors == NO_ERRORS) {
            FeedbackFormValidationResult.ValidationSuccess
        } else {
            FeedbackFormValidationResult.ValidationFailure(errors)
        }
    }

    companion object {
        /**
         * Error set with all fields null, which validate compares against to decide success.
         */
        val NO_ERRORS = FeedbackFormErrors(null, null, null, null, null)
    }
}
