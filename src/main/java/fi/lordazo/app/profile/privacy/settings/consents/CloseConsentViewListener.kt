/*
 * Callback a host implements to be told that a consent view should close.
 */
package fi.lordazo.app.profile.privacy.settings.consents

interface CloseConsentViewListener {
    fun onCloseConsentView()
}
