/*
 * Serves one wrapped object through four interfaces, and each method casts target to the type it
 * needs. A mismatched target throws ClassCastException only when that method is called. The kind
 * constructor argument is discarded.
 */
package com.google.firebase.components

import io.realm.kotlin.internal.interop.DataInitializationCallback
import io.realm.kotlin.internal.util.CoroutineDispatcherFactory
import io.realm.kotlin.internal.util.DispatcherHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.Call
import okhttp3.EventListener

class FactoryAdapter(val target: Any) : ComponentFactory, DataInitializationCallback, CoroutineDispatcherFactory,EventListener.Factory {

    /**
     * kind is ignored, so every instance behaves the same for a given target.
     */
    constructor(kind: Int, target: Any) : this(target)

    override fun a(): DispatcherHolder {
        return CoroutineDispatcherFactory.b(target as CoroutineDispatcher) }

    override fun b(call: Call): EventListener {

        return target as EventListener }

    override fun c(container: ComponentContainer): Any {
        return target
    }

    override fun invoke() {
        (target as Ref.BooleanRef).element = true
    }
}
