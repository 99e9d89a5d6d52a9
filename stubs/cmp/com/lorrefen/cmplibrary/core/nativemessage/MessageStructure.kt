// Stands in for the consent (CMP) SDK (com.lorrefen.cmplibrary), which can't be had: no consent service.
package com.lorrefen.cmplibrary.core.nativemessage

/**
 * A native consent message for the app to draw itself. The stand-in has none, so none is ever made.
 */
class MessageStructure
