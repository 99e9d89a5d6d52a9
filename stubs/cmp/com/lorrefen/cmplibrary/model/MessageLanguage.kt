// Stands in for the consent (CMP) SDK (com.lorrefen.cmplibrary), which can't be had: no consent service.
package com.lorrefen.cmplibrary.model

/** The language of the consent message. The stand-in's view is in Finnish whatever is asked. */
enum class MessageLanguage(val value: String) {
    ENGLISH("EN"),
    FINNISH("FI"),
    SWEDISH("SV")
}
