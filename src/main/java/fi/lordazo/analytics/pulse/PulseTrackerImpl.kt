/*
 * Bridges the app's analytics events to the Pulse tracker library. Construction builds a
 * PulseEnvironment and a tracker with tracking enabled globally. Screen tracking marks the user as
 * identified or anonymous. Each sent event's JSON is tracked after SessionEventProperties adds app
 * version data.
 */
package fi.lordazo.analytics.pulse

import android.content.Context
import com.oblera.pulse.tracker.Helpers
import com.oblera.pulse.tracker.PulseTrackerFactory
import com.oblera.pulse.tracker.environment.PulseEnvironment
import fi.lordazo.analytics.events.action.ClickPulseEvent
import fi.lordazo.analytics.events.open.screen.base.OpenScreenPulseEvent
import fi.lordazo.domain.analytics.pulse.PulseEvent
import fi.lordazo.domain.analytics.pulse.PulseTracker
import fi.lordazo.domain.main.version.VersionDataProvider
import fi.lordazo.domain.storage.debug.DebugStorageManager
import okhttp3.Interceptor

class PulseTrackerImpl(
    appContext: Context,
    debugStorageManager: DebugStorageManager,
    private val versionDataProvider: VersionDataProvider
) : PulseTracker {

    companion object {
        private const val DEFAULT_ENVIRONMENT_ID = "oikotiefi"
        private const val HOSTNAME = "oblera.fi"
    }

    private val pulseEnvironment = PulseEnvironment.Builder(
        appContext,
        DEFAULT_ENVIRONMENT_ID
    ).build()
    private val pulseTracker = PulseTrackerFactory.create(
        pulseEnvironment
    ).apply {
        global().enableTracking(true)
    }

    private var interceptor: Interceptor? = null

    override fun startPulseTracking() {
        pulseTracker.global().setUserAnonymous()
    }

    /**
     * A non-null userId is formatted with HOSTNAME and set as the identified user; a null userId
     * falls back to marking the user anonymous.
     */
    override fun trackPulseScreen(userId: String?) {
        userId?.let {
            val formattedUserId = Helpers.formatUserId(HOSTNAME, it)
            pulseTracker.global().setUserIdentified(formattedUserId)
        } ?: startPulseTracking()
    }

    override fun sendPulseTrackerEvent(event: PulseEvent) {
        // Only click and open-screen events supply JSON here; any other PulseEvent maps to null
        // and is dropped without being sent.
        val jsonEvent = when (event) {
            is ClickPulseEvent -> {
                event.eventJson
            }

            is OpenScreenPulseEvent -> {
                event.payload
            }

            else -> null
        }

        jsonEvent?.let {
            // A new instance is built for each event, so the version data is read at send time.
            val sessionEventProperties = SessionEventProperties(versionDataProvider)
            pulseTracker.update(sessionEventProperties)
                .track(it)
        }
    }

    /**
     * Reads the environment's LiveData value directly, so it is null until that LiveData holds a
     * value.
     */
    override fun getPulseEnvironmentId(): String? = pulseEnvironment.environmentIdLiveData.value
}
