/*
 * Serializable holder for an optional applies flag, null when absent.
 */
package com.lorrefen.cmplibrary.data.network.model.optimized.messages

import kotlinx.serialization.Serializable

@Serializable
data class MessagesMetaDataArg(
    val applies: Boolean? = null
)
