/*
 * Observer that nulls its FragmentViewBindingDelegate's cache when the view lifecycle it watches
 * is destroyed, so a recreated view is bound again.
 */
package fi.lordazo.base.ui.viewbinding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class FragmentViewBindingDelegateDestroyObserver<T : ViewBinding>(
    val delegate: FragmentViewBindingDelegate<T>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        delegate.cachedBinding = null
    }
}
