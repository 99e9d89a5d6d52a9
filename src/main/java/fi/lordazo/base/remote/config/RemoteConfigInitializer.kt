package fi.lordazo.base.remote.config

interface RemoteConfigInitializer {

    /**
     * Returns before values are loaded; results arrive later through the fields flow.
     */
    fun initialize()
}
