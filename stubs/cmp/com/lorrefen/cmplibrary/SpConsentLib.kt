// Stands in for the consent (CMP) SDK (com.lorrefen.cmplibrary), which can't be had: no consent service.
package com.lorrefen.cmplibrary

import android.view.View
import com.lorrefen.cmplibrary.exception.CampaignType

/**
 * The consent library as the app drives it: made by [com.lorrefen.cmplibrary.creation.delegate.ConsentLibDelegate].
 */
interface SpConsentLib {
    /** Asks for the user's consents: shows the consent view, or reports the stored answer. */
    fun loadMessage()
    /** Shows the privacy manager [pmId], the consent view with the stored answer, whatever was answered before. */
    fun loadPrivacyManager(pmId: String, campaignType: CampaignType)
    /** Puts the consent view over the activity's content. */
    fun showView(view: View)
    fun removeView(view: View)
    /** No callback reaches the app after this. */
    fun dispose()
}
