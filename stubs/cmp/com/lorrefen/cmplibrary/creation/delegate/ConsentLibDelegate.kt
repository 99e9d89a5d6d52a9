// Stands in for the consent (CMP) SDK (com.lorrefen.cmplibrary), which can't be had: no consent service.
package com.lorrefen.cmplibrary.creation.delegate

import com.lorrefen.cmplibrary.SpConsentLib
import com.lorrefen.cmplibrary.creation.SpCmpBuilder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `val lib: SpConsentLib by ConsentLibDelegate { activity = …; spClient = …; spConfig = … }`: the
 * library is made on first use, from the builder block run then, and kept.
 */
class ConsentLibDelegate(private val lib: SpCmpBuilder.() -> Unit) : ReadOnlyProperty<Any?, SpConsentLib> {

    private var consentLib: SpConsentLib? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): SpConsentLib =
        consentLib ?: SpCmpBuilder().apply(lib).build().also { consentLib = it }
}
