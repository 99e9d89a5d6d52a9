// Stands in for the consent (CMP) SDK (com.lorrefen.cmplibrary), which can't be had: no consent service.
package com.lorrefen.cmplibrary.creation

import android.app.Activity
import com.lorrefen.cmplibrary.SpClient
import com.lorrefen.cmplibrary.SpConsentLib
import com.lorrefen.cmplibrary.SpConsentLibImpl
import com.lorrefen.cmplibrary.model.exposed.SpConfig

/** Collects what the consent library is made from; all three must be set. */
class SpCmpBuilder {
    var activity: Activity? = null
    var spClient: SpClient? = null
    var spConfig: SpConfig? = null

    fun build(): SpConsentLib = SpConsentLibImpl(
        activity = checkNotNull(activity) { "activity is not set" },
        spClient = checkNotNull(spClient) { "spClient is not set" },
        spConfig = checkNotNull(spConfig) { "spConfig is not set" }
    )
}
