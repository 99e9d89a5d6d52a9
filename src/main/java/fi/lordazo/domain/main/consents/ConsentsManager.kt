/*
 * Builds consent flags from stored consent IDs and decides, from a stored consent time, whether
 * consents still need showing.
 */
package fi.lordazo.domain.main.consents

import fi.lordazo.domain.model.consent.ConsentsResult
import fi.lordazo.domain.storage.consent.ConsentsStorageManager

class ConsentsManager(val consentsStorageManager: ConsentsStorageManager) : ConsentsToShowResolver {

    /**
     * Read from storage once when the manager is created; reassign it to pick up later changes.
     */
    var consentsResult: ConsentsResult = readConsentsResult()

    /**
     * True only while the stored consent time is 0L.
     */
    override fun shouldShowConsents() = consentsStorageManager.getConsentTime() == 0L

    override fun markConsentsShown() {
    }

    fun readConsentsResult(): ConsentsResult {
        val consentResult = consentsStorageManager.getConsents()

        return ConsentsResult(
            marketingConsent = consentResult.contains("62b322f69dcac7068c5eeca3"),
            analyticsConsent = consentResult.contains("62b322f69dcac7068c5eecbb"),
            personalizationConsent = consentResult.contains("62b322f69dcac7068c5eecc9")
        )
    }
}
