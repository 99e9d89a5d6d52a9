/*
 * Returns the system wall-clock time in epoch milliseconds, read afresh on each access.
 */
package fi.lordazo.base.providers.time

import javax.inject.Inject

class TimeProviderImpl @Inject constructor() : TimeProvider {
    override val currentTimeMillis: Long
        get() = System.currentTimeMillis()
}
