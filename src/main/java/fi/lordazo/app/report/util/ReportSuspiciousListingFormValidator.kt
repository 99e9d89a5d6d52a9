/*
 * Holds an injected EmailValidator for the report form but declares no methods of its own.
 */
package fi.lordazo.app.report.util

import fi.lordazo.app.authorization.validators.email.EmailValidator
import javax.inject.Inject

class ReportSuspiciousListingFormValidator @Inject constructor(
    private val emailValidator: EmailValidator,
)
