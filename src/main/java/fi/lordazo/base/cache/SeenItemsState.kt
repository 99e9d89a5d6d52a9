package fi.lordazo.base.cache

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

@Singleton
class SeenItemsState @Inject constructor() {
    /**
     * The ids of the seen apartments, latest first. Starts at null so collectors of the filtered
     * flow receive nothing until a first list is set.
     */
    val seenApartmentIds: MutableStateFlow<List<Long>?> = MutableStateFlow(null)

    /**
     * StateFlow drops a value equal to the current one, so setting an equal list again does not
     * re-emit.
     */
    val seenItemsFlow: Flow<List<Long>> = seenApartmentIds.filterNotNull()

    /**
     * The ids of the seen jobs, latest first.
     */
    val seenJobIds: MutableStateFlow<List<Long>?> = MutableStateFlow(null)
    val seenEventsFlow: Flow<List<Long>> = seenJobIds.filterNotNull()
}
