/*
 * Lets callers check whether consents should be shown and mark them shown.
 */
package fi.lordazo.domain.main.consents

interface ConsentsToShowResolver {
    fun shouldShowConsents(): Boolean
    fun markConsentsShown()
}
