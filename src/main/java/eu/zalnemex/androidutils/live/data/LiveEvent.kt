/*
 * Subclasses MediatorLiveData and defines ObserverWrapper, which keeps one AtomicBoolean pending
 * flag for each wrapped observer.
 */
package eu.zalnemex.androidutils.live.data

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

open class LiveEvent<T> : MediatorLiveData<T>() {
    // Forwards a value to the wrapped observer only while a pending flag is set, then clears it.
    private class ObserverWrapper<T>(val observer: Observer<in T>) : Observer<T?> {

        /**
         * Starts false, so a new wrapper forwards nothing until the flag has been set to true.
         */
        private val pending = AtomicBoolean(false)

        override fun onChanged(t: T?) {
            // compareAndSet tests and clears the flag in one atomic step, so when two calls race
            // only one forwards the value.
            if (pending.compareAndSet(true, false)) {
                @Suppress("UNCHECKED_CAST")
                observer.onChanged(t as T)
            }
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        ObserverWrapper(observer)
        TODO()
    }

    override fun removeObserver(observer: Observer<in T>) {
        TODO()
    }

    override fun setValue(value: T?) {
        TODO()
    }

    override fun postValue(value: T?) {
        TODO()
    }

    override fun removeObservers(owner: LifecycleOwner) {
        TODO()
    }
}
