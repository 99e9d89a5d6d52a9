package fi.lordazo.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Re-emits the latest value of [source] each time [refreshTrigger] emits.
 */
class RefreshableFlow<T>(source: Flow<T>, refreshTrigger: Flow<Int>) {
    /**
     * Emits nothing until both flows have emitted once, then re-emits on each trigger.
     */
    val stateFlow: Flow<T> = combine(source, refreshTrigger) { value, _ -> value }
}
