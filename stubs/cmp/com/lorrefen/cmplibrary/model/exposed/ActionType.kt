// Stands in for the consent (CMP) SDK (com.lorrefen.cmplibrary), which can't be had: no consent service.
package com.lorrefen.cmplibrary.model.exposed

/** The buttons of the stand-in's consent view. */
enum class ActionType {
    ACCEPT_ALL,
    REJECT_ALL,
    SAVE_AND_EXIT
}
