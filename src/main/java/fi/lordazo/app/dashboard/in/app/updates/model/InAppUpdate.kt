/*
 * Pairs an update's target version code with the update type to offer.
 */
package fi.lordazo.app.dashboard.`in`.app.updates.model

data class InAppUpdate(
    val versionCode: Int,
    val updateType: InAppUpdateType,
)
