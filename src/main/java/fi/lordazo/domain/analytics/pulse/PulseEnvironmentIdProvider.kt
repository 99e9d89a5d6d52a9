package fi.lordazo.domain.analytics.pulse

/** Provides the Pulse environment ID. */
interface PulseEnvironmentIdProvider {
    /**
     * Null until the environment has an id; PulseTracker extends this interface, so every tracker
     * provides it.
     */
    fun getPulseEnvironmentId(): String?
}
