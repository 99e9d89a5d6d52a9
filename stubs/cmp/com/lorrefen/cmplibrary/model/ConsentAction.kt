// Stands in for the consent (CMP) SDK (com.lorrefen.cmplibrary), which can't be had: no consent service.
package com.lorrefen.cmplibrary.model

import com.lorrefen.cmplibrary.exception.CampaignType
import com.lorrefen.cmplibrary.model.exposed.ActionType

/** What the user did in the consent view. */
interface ConsentAction {
    val actionType: ActionType
    val campaignType: CampaignType
}

data class ConsentActionImpl(
    override val actionType: ActionType,
    override val campaignType: CampaignType
) : ConsentAction
