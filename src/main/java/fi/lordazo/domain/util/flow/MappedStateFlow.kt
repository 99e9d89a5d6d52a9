/*
 * Presents a StateFlow as a StateFlow of mapper results, computing each value on demand and
 * storing no mapped state.
 */
package fi.lordazo.domain.util.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class MappedStateFlow<T, R>(
    private val source: StateFlow<T>,
    private val mapper: (T) -> R
) : StateFlow<R> {

    /**
     * Calls mapper on every read; nothing is cached.
     */
    override val value: R get() = mapper(source.value)

    override val replayCache: List<R> get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<R>): Nothing {
        // Returns Nothing because collecting a StateFlow never completes normally.
        source.collect { emitted -> collector.emit(mapper(emitted)) }
    }
}
