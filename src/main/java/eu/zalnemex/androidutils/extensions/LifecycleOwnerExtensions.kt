/*
 * Observes a LiveData for a lifecycle owner and hands each emitted value to a lambda typed as
 * nullable.
 */
package eu.zalnemex.androidutils.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeData(
    lifecycleOwner: LifecycleOwner,
    body: (T?) -> Unit
) {
    observe(lifecycleOwner, Observer { body(it) })
}
