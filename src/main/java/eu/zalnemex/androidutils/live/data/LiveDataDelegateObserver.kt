/*
 * Implements the lifecycle Observer interface for values of type T.
 */
package eu.zalnemex.androidutils.live.data

import androidx.lifecycle.Observer

class LiveDataDelegateObserver<T> : Observer<T> {
    override fun onChanged(value: T) {
        TODO()
    }
}
