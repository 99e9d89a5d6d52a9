/*
 * An open subclass of MutableLiveData that adds no members and is extended by
 * StringLiveDataDelegate.
 */
package eu.zalnemex.androidutils.live.data

import androidx.lifecycle.MutableLiveData

open class LiveDataDelegate<T> : MutableLiveData<T>()
