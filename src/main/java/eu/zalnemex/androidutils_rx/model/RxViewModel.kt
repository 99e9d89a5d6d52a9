/*
 * An open ViewModel that owns a CompositeDisposable and disposes it when the ViewModel is cleared.
 */
package eu.zalnemex.androidutils_rx.model

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

open class RxViewModel : ViewModel() {
    private val subscriptions = CompositeDisposable()
    override fun onCleared() {
        subscriptions.dispose()
    }
}
