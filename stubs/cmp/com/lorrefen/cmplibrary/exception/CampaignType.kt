// Stands in for the consent (CMP) SDK (com.lorrefen.cmplibrary), which can't be had: no consent service.
package com.lorrefen.cmplibrary.exception

/** The legislation a consent campaign is for. The stand-in runs GDPR campaigns only. */
enum class CampaignType {
    GDPR,
    CCPA
}
