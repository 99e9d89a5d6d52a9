/*
 * Records whether remote config was fetched, plus a config version that can only be written.
 */
package fi.lordazo.domain.storage.remote.config

interface RemoteConfigStorageManager {
    fun isRemoteConfigFetched(): Boolean
    fun setRemoteConfigFetched(fetched: Boolean)
    fun setRemoteConfigVersion(version: String)
}
