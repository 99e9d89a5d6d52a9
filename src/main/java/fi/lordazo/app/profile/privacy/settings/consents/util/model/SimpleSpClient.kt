package fi.lordazo.app.profile.privacy.settings.consents.util.model

import android.view.View
import com.lorrefen.cmplibrary.SpClient
import com.lorrefen.cmplibrary.SpConsentLibImpl
import com.lorrefen.cmplibrary.core.nativemessage.MessageStructure
import com.lorrefen.cmplibrary.model.ConsentAction
import com.lorrefen.cmplibrary.model.exposed.SPConsents

/**
 * Every callback is a no-op, so a subclass overrides only the ones it needs. onNativeMessageReady,
 * onNoIntentActivitiesFound and onAction are final, so they always keep this behaviour.
 */
open class SimpleSpClient : SpClient {

    final override fun onNativeMessageReady(message: MessageStructure, messageController: SpConsentLibImpl) {
    }

    override fun onSpFinished(sPConsents: SPConsents) {

    }

    override fun onConsentReady(consent: SPConsents) {

    }

    final override fun onNoIntentActivitiesFound(url: String) {

    }

    /**
     * Returns the given action unchanged.
     */
    final override fun onAction(view: View, consentAction: ConsentAction): ConsentAction {
        return consentAction
    }

    override fun onUIFinished(view: View) {

    }

    override fun onUIReady(view: View) {

    }

    override fun onError(error: Throwable) {

    }

}
