/*
 * Binds a Fragment's existing view on first read and caches the binding. While the fragment is
 * created, each non-null view lifecycle owner it emits gets a destroy observer, so the cache is
 * dropped when that view is destroyed and a later view gets a fresh binding; reads with no view
 * log a warning.
 */
package fi.lordazo.base.ui.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import timber.log.Timber

class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    internal var cachedBinding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {

            private val observer = Observer<LifecycleOwner?> {
                it?.run {
                    this.lifecycle.addObserver(
                        FragmentViewBindingDelegateDestroyObserver(
                            this@FragmentViewBindingDelegate
                        )
                    )
                }
            }

            override fun onCreate(owner: LifecycleOwner) {
                // Without the matching removal in onDestroy, this observer would outlive the
                // fragment.
                fragment.viewLifecycleOwnerLiveData.observeForever(observer)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        cachedBinding?.run { return this }

        val view: View = thisRef.view ?: let {
            Timber.w("Tried to get binding before onCreateView or after onDestroyView.")
            null
        } ?: return null as T

        // The factory binds the current view, and this binding is reused until its view lifecycle
        // is destroyed.
        return viewBindingFactory(view).also { cachedBinding = it }
    }
}
