package fi.lordazo.app.profile.privacy.settings.consents.util.model

import android.view.View
import com.lorrefen.cmplibrary.SpClient
import com.lorrefen.cmplibrary.SpConsentLibImpl
import com.lorrefen.cmplibrary.core.nativemessage.MessageStructure
import com.lorrefen.cmplibrary.model.ConsentAction
import com.lorrefen.cmplibrary.model.ConsentActionImpl
import com.lorrefen.cmplibrary.model.exposed.SPConsents

/**
 * Every callback is a no-op, so a subclass overrides only the ones it needs. a, f and h are final,
 * so they always keep this behaviour.
 */
open class SimpleSpClient : SpClient {

    final override fun a(message: MessageStructure, messageController: SpConsentLibImpl) {
    }

    override fun b(sPConsents: SPConsents) {

    }

    override fun e(consent: SPConsents) {

    }

    final override fun f(url: String) {

    }

    /**
     * Returns the given action unchanged.
     */
    final override fun h(view: View, consentAction: ConsentActionImpl): ConsentAction {
        return consentAction
    }

    override fun g(view: View) {

    }

    override fun i(view: View) {

    }

    override fun onError(error: Throwable) {

    }

}
