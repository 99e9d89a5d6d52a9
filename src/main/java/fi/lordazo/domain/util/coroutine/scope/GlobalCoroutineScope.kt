/*
 * A CoroutineScope type that adds no members; implementers supply coroutineContext.
 */
package fi.lordazo.domain.util.coroutine.scope

import kotlinx.coroutines.CoroutineScope

interface GlobalCoroutineScope : CoroutineScope
