package fi.lordazo.base.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow while the calling composable is in composition; the latest action handles each
 * value.
 */
@Composable
fun <T> Flow<T>.collectFlow(action: suspend (value: T) -> Unit) {
    val currentAction by rememberUpdatedState(action)
    LaunchedEffect(this) {
        collect { currentAction(it) }
    }
}
