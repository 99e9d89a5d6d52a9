/*
 * Stores the consent strings together with the time consent was given.
 */
package fi.lordazo.domain.storage.consent

interface ConsentsStorageManager {
    fun getConsents(): Set<String>
    fun setConsents(value: Set<String>)
    fun getConsentTime(): Long
    fun setConsentTime(value: Long)
}
