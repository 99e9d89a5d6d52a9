package fi.lordazo.base.providers.time

internal class TimeProviderImpl : TimeProvider {
    /**
     * Wall-clock milliseconds since the Unix epoch; jumps if the system clock changes.
     */
    override val currentTimeMillis: Long
        get() = System.currentTimeMillis()
}
