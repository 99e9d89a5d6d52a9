/*
 * Exposes the app launch count as one read-only Int property.
 */
package fi.lordazo.domain.storage.launch.count

interface LaunchCountProvider {
    val launchCount: Int
}
