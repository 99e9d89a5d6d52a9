/*
 * Exposes the current time as a Long millisecond count.
 */
package fi.lordazo.base.providers.time

interface TimeProvider {
    val currentTimeMillis: Long
}
