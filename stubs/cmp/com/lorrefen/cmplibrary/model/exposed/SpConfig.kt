// Stands in for the consent (CMP) SDK (com.lorrefen.cmplibrary), which can't be had: no consent service.
package com.lorrefen.cmplibrary.model.exposed

import com.lorrefen.cmplibrary.exception.CampaignType
import com.lorrefen.cmplibrary.model.MessageLanguage

/**
 * The app's property on the consent service. The stand-in keeps the answers of each property
 * apart by [propertyName]; [messageTimeout] (ms) is kept as given, the view being made at once.
 */
data class SpConfig(
    val accountId: Int,
    val propertyId: Int,
    val propertyName: String,
    val campaigns: List<SpCampaign>,
    val messageLanguage: MessageLanguage,
    val messageTimeout: Long
)

data class SpCampaign(
    val campaignType: CampaignType
)
