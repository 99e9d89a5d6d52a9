// Stands in for the consent (CMP) SDK (com.lorrefen.cmplibrary), which can't be had: no consent service.
package com.lorrefen.cmplibrary

import android.view.View
import com.lorrefen.cmplibrary.core.nativemessage.MessageStructure
import com.lorrefen.cmplibrary.model.ConsentAction
import com.lorrefen.cmplibrary.model.exposed.SPConsents

/**
 * The app's callbacks, all called on the main thread. When the user has to answer, [onUIReady]
 * hands over the consent view; once answered (or when an earlier answer is stored) [onConsentReady]
 * and then [onSpFinished] follow.
 */
interface SpClient {
    /** Never called by the stand-in: it has no native messages. */
    fun onNativeMessageReady(message: MessageStructure, messageController: SpConsentLibImpl)
    fun onError(error: Throwable)
    fun onConsentReady(consent: SPConsents)
    /** The consent view is done with; the app takes it away with [SpConsentLib.removeView]. */
    fun onUIFinished(view: View)
    /** The consent view is ready; the app puts it on screen with [SpConsentLib.showView]. */
    fun onUIReady(view: View)
    fun onAction(view: View, consentAction: ConsentAction): ConsentAction
    /** Never called by the stand-in: its view opens no links. */
    fun onNoIntentActivitiesFound(url: String)
    fun onSpFinished(sPConsents: SPConsents)
}
