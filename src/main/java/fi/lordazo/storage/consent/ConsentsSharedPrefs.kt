package fi.lordazo.storage.consent

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import fi.lordazo.domain.storage.consent.ConsentsStorageManager

/**
 * The consented ids and the time they were answered, in the private ".consents" file. A consent
 * time of 0 means the consents were never answered.
 */
class ConsentsSharedPrefs(context: Context) : ConsentsStorageManager {

    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(CONSENTS_PREF_NAME, Context.MODE_PRIVATE)

    override fun getConsents(): Set<String> =
        sharedPrefs.getStringSet(KEY_CONSENTS, emptySet()).orEmpty()

    override fun setConsents(value: Set<String>) {
        sharedPrefs.edit { putStringSet(KEY_CONSENTS, value) }
    }

    override fun getConsentTime(): Long = sharedPrefs.getLong(KEY_CONSENT_TIME, 0L)

    override fun setConsentTime(value: Long) {
        sharedPrefs.edit { putLong(KEY_CONSENT_TIME, value) }
    }

    companion object {
        private const val CONSENTS_PREF_NAME = ".consents"

        private const val KEY_CONSENTS = "key_consents"
        private const val KEY_CONSENT_TIME = "key_consent_time"
    }
}
