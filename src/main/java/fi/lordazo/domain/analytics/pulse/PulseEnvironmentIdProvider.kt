package fi.lordazo.domain.analytics.pulse

/** Provides the Pulse environment ID. */
interface PulseEnvironmentIdProvider {
    /**
     * Returns a non-null String; PulseTracker extends this interface, so every tracker provides
     * it.
     */
    fun getPulseEnvironmentId(): String
}
