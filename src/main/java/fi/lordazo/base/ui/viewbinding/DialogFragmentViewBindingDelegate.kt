/*
 * Lazily inflates a DialogFragment's binding from a LayoutInflater, with no view needed, and
 * caches it. While the fragment is created, the delegate watches its view lifecycle owners and
 * hooks a destroy observer onto each one, so the cache is cleared when that view is destroyed and
 * the next read inflates a fresh binding.
 */
package fi.lordazo.base.ui.viewbinding

import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DialogFragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: DialogFragment,
    val viewBindingFactory: (LayoutInflater) -> T,
) : ReadOnlyProperty<DialogFragment, T> {

    internal var cachedBinding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private val observer = Observer<LifecycleOwner?> {
                it?.lifecycle?.addObserver(DialogFragmentViewBindingDelegateDestroyObserver(this@DialogFragmentViewBindingDelegate))
            }

            override fun onCreate(owner: LifecycleOwner) {
                // observeForever has no owner, so onDestroy must remove it or the delegate stays
                // referenced.
                fragment.viewLifecycleOwnerLiveData.observeForever(observer)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
            }
        })
    }

    override fun getValue(
        thisRef: DialogFragment,
        property: KProperty<*>,
    ): T {
        cachedBinding?.run { return this }

        // Only DESTROYED is below INITIALIZED, so this throws only once the fragment is destroyed.
        if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException(
                "Should not attempt to get bindings when Fragment views are destroyed."
            )
        }
        val inflater: LayoutInflater = LayoutInflater.from(thisRef.requireContext())
        return viewBindingFactory(inflater).also { cachedBinding = it }
    }
}
