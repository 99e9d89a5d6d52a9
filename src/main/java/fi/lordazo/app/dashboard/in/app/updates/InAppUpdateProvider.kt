/*
 * Picks the in-app update type to offer from a JSON array of entries: InAppUpdatesConverter parses
 * them, entries not newer than the installed version code are dropped, and any immediate update
 * wins over a flexible one.
 */
package fi.lordazo.app.dashboard.`in`.app.updates

import fi.lordazo.app.dashboard.`in`.app.updates.model.InAppUpdateType
import fi.lordazo.base.providers.version.code.VersionDataProviderImpl
import org.json.JSONArray
import org.json.JSONException
import javax.inject.Inject

class InAppUpdateProvider @Inject constructor(
    private val updatesConverter: InAppUpdatesConverter,
    private val versionCodeProvider: VersionDataProviderImpl,
) {

    fun resolveUpdateType(inAppUpdatesJson: String): InAppUpdateType? {
        // Malformed JSON is logged and treated as an empty list, giving null.
        val updates = try {
            updatesConverter.convertUpdates(JSONArray(inAppUpdatesJson))
        } catch (exception: JSONException) {
            updatesConverter.crashLogger.logException(exception)
            emptyList()
        }

        val applicableUpdates = updates
            .filter { it.versionCode > versionCodeProvider.versionCode }
        val highPriorityUpdate = applicableUpdates.firstOrNull {
            it.updateType == InAppUpdateType.IMMEDIATE
        }
        return highPriorityUpdate?.updateType
            ?: applicableUpdates
                .firstOrNull { it.updateType == InAppUpdateType.FLEXIBLE }
                ?.updateType
    }
}
