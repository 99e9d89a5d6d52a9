/*
 * Wraps an upstream string flow so that each collection starts a fresh upstream collection and
 * routes every value through a filtering collector.
 */
package fi.lordazo.base.remote.config

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the non-empty values of [upstream]. */
internal class RemoteConfigFilterFlow(
    private val upstream: Flow<String>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(FilterCollector(collector))
    }

    private class FilterCollector(
        private val downstream: FlowCollector<String>,
    ) : FlowCollector<String> {
        /**
         * An empty value is dropped without being emitted, while the upstream keeps running.
         */
        override suspend fun emit(value: String) {
            if (value.isNotEmpty()) {
                downstream.emit(value)
            }
        }
    }
}
