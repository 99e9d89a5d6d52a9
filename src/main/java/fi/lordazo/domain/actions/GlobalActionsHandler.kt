/*
 * Buffers global actions in an unlimited channel, so send never waits for room, and exposes them
 * as a flow.
 */
package fi.lordazo.domain.actions

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class GlobalActionsHandler {
    private val channel = Channel<GlobalAction>(Channel.UNLIMITED)
    /**
     * Each action sent is delivered to only one collector.
     */
    val flow = channel.receiveAsFlow()

    suspend fun send(action: GlobalAction) {
        channel.send(action)
    }
}
