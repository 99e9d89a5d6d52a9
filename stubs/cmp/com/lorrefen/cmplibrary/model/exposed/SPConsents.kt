// Stands in for the consent (CMP) SDK (com.lorrefen.cmplibrary), which can't be had: no consent service.
package com.lorrefen.cmplibrary.model.exposed

/** The user's answer, per campaign; the stand-in gives GDPR answers only. */
data class SPConsents(
    val gdpr: SPGDPRConsent? = null
)

data class SPGDPRConsent(
    val consent: GDPRConsent
)

/** The ids of the consent categories that the user accepted. */
data class GDPRConsent(
    val acceptedCategories: List<String>
)
