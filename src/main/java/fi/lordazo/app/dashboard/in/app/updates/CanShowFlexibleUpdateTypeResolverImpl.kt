/*
 * Decides whether a flexible in-app update may be offered for a priority from stored update
 * counters, the last update check time and the launch count; unsupported priorities throw.
 */
package fi.lordazo.app.dashboard.`in`.app.updates

import fi.lordazo.domain.storage.data.DataStorageManager
import fi.lordazo.domain.storage.`in`.app.updates.InAppUpdatesStorageManager
import fi.lordazo.domain.storage.launch.count.LaunchCountProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CanShowFlexibleUpdateTypeResolverImpl @Inject constructor(
    private val storageManager: InAppUpdatesStorageManager,
    launchCountProvider: DataStorageManager,
) : CanShowFlexibleUpdateTypeResolver {

    /**
     * Typed as LaunchCountProvider, so DataStorageManager must implement it.
     */
    private val launchCountProvider: LaunchCountProvider = launchCountProvider

    override fun canShowFlexibleUpdateType(updatePriority: Int): Boolean {
        return when (updatePriority) {
            1 -> storageManager.updateCount < 1
            // Needs fewer than two prior updates and a last check at least five days, 432,000,000
            // ms, before now.
            2 ->
                storageManager.updateCount < 2 &&
                    storageManager.lastUpdateCheck <= System.currentTimeMillis() - updateIntervalMillis
            3 -> storageManager.updateStatus < launchCountProvider.launchCount
            else -> throw IllegalArgumentException("Not supported type")
        }
    }

    private companion object {
        val updateIntervalMillis = TimeUnit.DAYS.toMillis(5)
    }
}
