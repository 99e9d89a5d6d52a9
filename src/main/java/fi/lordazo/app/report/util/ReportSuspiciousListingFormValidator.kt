package fi.lordazo.app.report.util

import fi.lordazo.app.authorization.validators.email.EmailValidator

/**
 * Holds the email check used when validating the report form.
 */
class ReportSuspiciousListingFormValidator(
    private val emailValidator: EmailValidator,
)
