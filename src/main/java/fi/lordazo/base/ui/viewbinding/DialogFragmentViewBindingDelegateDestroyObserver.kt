/*
 * Observer that clears its delegate's cached binding when the lifecycle it is added to reaches
 * onDestroy, so the next read inflates a new binding.
 */
package fi.lordazo.base.ui.viewbinding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class DialogFragmentViewBindingDelegateDestroyObserver<T : ViewBinding>(
    val delegate: DialogFragmentViewBindingDelegate<T>,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        delegate.cachedBinding = null
    }
}
