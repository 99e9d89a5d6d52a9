/*
 * Three independent yes/no flags for marketing, analytics and personalization consent.
 */
package fi.lordazo.domain.model.consent

data class ConsentsResult(
    val marketingConsent: Boolean,
    val analyticsConsent: Boolean,
    val personalizationConsent: Boolean,
)
