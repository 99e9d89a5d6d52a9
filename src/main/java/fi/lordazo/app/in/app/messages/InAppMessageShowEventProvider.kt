/*
 * Exposes a stream of messages to be shown to whoever collects it.
 */
package fi.lordazo.app.`in`.app.messages

import fi.lordazo.app.`in`.app.messages.model.InAppMessageData
import kotlinx.coroutines.flow.Flow

interface InAppMessageShowEventProvider {
    val showEvents: Flow<InAppMessageData>
}
