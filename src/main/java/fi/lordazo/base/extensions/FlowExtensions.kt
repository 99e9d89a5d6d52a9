/*
 * Flow helpers for lifecycle-aware collection, for turning a flow into a state flow fed from a
 * given scope, and for keeping only true values.
 */
package fi.lordazo.base.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

fun <T> Flow<T>.collectWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    action: suspend (value: T) -> Unit
) {
    // This runs in lifecycleScope, so collection ends when the owner is destroyed; by default,
    // flowWithLifecycle collects only while the owner is at least STARTED.
    lifecycleOwner.lifecycleScope.launch {
        flowWithLifecycle(
            lifecycleOwner.lifecycle,
        ).collect { action(it) }
    }
}

/**
 * The result holds initialValue until the source emits, and it stops following the source once
 * scope is cancelled.
 */
fun <T> Flow<T>.toMutableStateFlow(scope: CoroutineScope, initialValue: T): MutableStateFlow<T> {
    return MutableStateFlow(initialValue).apply {
        // The state flow itself collects every value emitted by the source flow
        scope.launch { this@toMutableStateFlow.collect(this@apply) }
    }
}

fun <T> Flow<T>.toStateFlow(scope: CoroutineScope, initialValue: T): StateFlow<T> =
    toMutableStateFlow(scope, initialValue).asStateFlow()

fun Flow<Boolean>.filterOnlyTrue() = this.filter { it }
