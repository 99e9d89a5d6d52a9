package fi.lordazo.base.cache

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

@Singleton
class SeenItemsState @Inject constructor() {
    /**
     * Starts at null so collectors of the filtered flow receive nothing until a first Unit is set.
     */
    val seenItemsState: MutableStateFlow<Unit?> = MutableStateFlow(null)

    /**
     * StateFlow drops a value equal to the current one, so setting Unit again does not re-emit.
     */
    val seenItemsFlow: Flow<Unit> = seenItemsState.filterNotNull()

    val seenEventsState: MutableStateFlow<Unit?> = MutableStateFlow(null)
    val seenEventsFlow: Flow<Unit> = seenEventsState.filterNotNull()
}
