/*
 * Configures Firebase Remote Config, then fetches and activates it, and publishes every activated
 * value as one JSON object string. Collectors of fields read the state flow through the
 * empty-string filter, so they get nothing before the first successful fetch. A failed fetch
 * leaves both the flow and the stored flag unchanged.
 */
package fi.lordazo.base.remote.config

import javax.inject.Inject
import javax.inject.Singleton
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import fi.lordazo.base.R
import fi.lordazo.domain.storage.remote.config.RemoteConfigStorageManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

@Singleton
class RemoteConfigManager @Inject constructor(
    private val storageManager: RemoteConfigStorageManager,
) : RemoteConfigFieldsProvider, RemoteConfigInitializer {
    /**
     * A state flow keeps only the latest string, and assigning a value equal to the current one
     * emits nothing.
     */
    private val flow = MutableStateFlow("")

    private val filteredFlow =
        RemoteConfigFilterFlow(flow)

    override val fields: Flow<String>
        get() = filteredFlow

    override fun initialize() {
        val settings = remoteConfigSettings { }
        Firebase.remoteConfig.run {
            setConfigSettingsAsync(settings)
            setDefaultsAsync(R.xml.remote_config_defaults)
            // Publishes the activated values, and stores that the config was fetched, once fetching
            // has finished.
            fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Each value is converted with asString, so a numeric parameter appears as a
                    // quoted string in the JSON.
                    flow.value = JSONObject(all.mapValues { it.value.asString() }).toString()
                    storageManager.setRemoteConfigFetched(true)
                }
            }
        }
    }

    companion object
}
