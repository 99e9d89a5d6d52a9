/*
 * A scope backed by one SupervisorJob: a failing child leaves its siblings running. With no
 * dispatcher set, launches default to Dispatchers.Default.
 */
package fi.lordazo.base.di.module

import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob

class GlobalCoroutineScopeImpl : GlobalCoroutineScope {
    private val scopeContext = SupervisorJob()
    override val coroutineContext: CoroutineContext get() = scopeContext
}
