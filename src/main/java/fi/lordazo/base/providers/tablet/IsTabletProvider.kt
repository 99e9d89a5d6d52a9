/*
 * Exposes a single read-only boolean flag for callers to query.
 */
package fi.lordazo.base.providers.tablet

interface IsTabletProvider {
    val isTablet: Boolean
}
