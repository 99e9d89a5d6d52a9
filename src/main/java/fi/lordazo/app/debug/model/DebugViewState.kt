/*
 * Models what a debug screen can show: a loading placeholder, or content that groups account
 * identifiers and consents with debugging and logging switches. Every state implements Parcelable,
 * so it can be written to a Parcel or Bundle.
 */
package fi.lordazo.app.debug.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface DebugViewState : Parcelable {

    /**
     * A singleton with no data, so every loading state is the same instance.
     */
    @Parcelize
    object LoadingState : DebugViewState

    @Parcelize
    data class ContentState(
        val informationState: InformationState,
        val debuggingState: DebuggingState,
        val loggingState: LoggingState,
    ) : DebugViewState {

        /**
         * Every field is nullable, so readers must handle each value being absent.
         */
        @Parcelize
        data class InformationState(
            val authToken: String?,
            val firebaseId: String?,
            val FCMToken: String?,
            val analyticsConsent: Boolean?,
            val marketingConsent: Boolean?,
        ) : Parcelable

        /**
         * Unlike the information fields, these switches are non-null and always hold a value.
         */
        @Parcelize
        data class DebuggingState(
            val enableDebugPulseEvents: Boolean,
            val mockContactForm: Boolean,
        ) : Parcelable

        @Parcelize
        data class LoggingState(
            val logPulseEvents: Boolean,
            val logEndpoints: Boolean,
            val displayPulseEvents: Boolean,
            val displayEndpoints: Boolean,
            val displayMemoryLeaks: Boolean,
        ) : Parcelable
    }
}
