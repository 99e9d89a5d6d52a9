package fi.lordazo.base.coroutines

import kotlinx.coroutines.channels.Channel

/**
 * A simple wrapper for a channel, without much sanity checks.
 *
 */
class SimpleChannel() {
    /**
     * Rendezvous channel with no buffer, so send suspends until a receiver takes the value.
     */
    val channel: Channel<Unit> = Channel()

    /**
     * Suspend execution until there garanteed to be something to be [receive]-ed
     * @see [Channel.send]
     */
    suspend fun send() = channel.send(Unit)
}
