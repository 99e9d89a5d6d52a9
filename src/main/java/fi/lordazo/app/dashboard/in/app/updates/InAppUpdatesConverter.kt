/*
 * Converts a JSON array of update entries into InAppUpdate values in array order, mapping each
 * update_priority through the type converter held by InAppUpdateConverter and dropping entries
 * mapped to null.
 */
package fi.lordazo.app.dashboard.`in`.app.updates

import fi.lordazo.app.dashboard.`in`.app.updates.model.InAppUpdate
import fi.lordazo.domain.crash.reporting.CrashLogger
import org.json.JSONArray
import org.json.JSONException
import javax.inject.Inject

class InAppUpdatesConverter @Inject constructor(
    private val updateConverter: InAppUpdateConverter,
    val crashLogger: CrashLogger,
) {

    /**
     * Thrown when an element is not an object or a read key is missing or not an integer.
     */
    @Throws(JSONException::class)
    fun convertUpdates(inAppUpdatesArray: JSONArray): List<InAppUpdate> {
        val length: Int = inAppUpdatesArray.length()
        val convertedUpdates = ArrayList<InAppUpdate?>(length)
        for (index in 0 until length) {
            val inAppUpdatesObject = inAppUpdatesArray.getJSONObject(index)
            val updateType = updateConverter.typeConverter
                .convertUpdateType(inAppUpdatesObject.getInt(KEY_UPDATE_PRIORITY))

            // version_code is read only for kept entries, so a priority-0 entry without it does
            // not throw.
            convertedUpdates.add(
                updateType?.let { type ->
                    InAppUpdate(inAppUpdatesObject.getInt(KEY_VERSION_CODE), type)
                }
            )
        }
        return convertedUpdates.filterNotNull()
    }

    private companion object {
        const val KEY_VERSION_CODE = "version_code"
        const val KEY_UPDATE_PRIORITY = "update_priority"
    }
}
