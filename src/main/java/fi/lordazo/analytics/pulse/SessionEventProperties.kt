/*
 * Adds the app version to Pulse events. After the base TrackerEventProperties fills in the event,
 * the event's provider object gets a productTag that combines version name and version code.
 */
package fi.lordazo.analytics.pulse

import com.google.gson.JsonObject
import com.oblera.pulse.tracker.TrackerEventProperties
import com.oblera.pulse.tracker.environment.PulseEnvironment
import fi.lordazo.domain.main.version.VersionDataProvider

class SessionEventProperties(
    private val versionDataProvider: VersionDataProvider
) : TrackerEventProperties() {

    override fun apply(event: JsonObject, environment: PulseEnvironment): JsonObject =
        super.apply(event, environment)
            .apply {
                val versionName = versionDataProvider.versionName
                val versionCode = versionDataProvider.versionCode
                // For example, version name 3.1.0 and code 310 give the productTag "3.1.0 - 310".
                getAsJsonObject("provider").addProperty("productTag", "$versionName - $versionCode")
            }
}
