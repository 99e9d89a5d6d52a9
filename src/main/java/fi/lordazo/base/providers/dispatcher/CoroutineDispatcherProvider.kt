/*
 * Exposes a single coroutine dispatcher to callers through an interface.
 */
package fi.lordazo.base.providers.dispatcher

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineDispatcherProvider {
    val dispatcher: CoroutineDispatcher
}
