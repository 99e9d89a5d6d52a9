/*
 * Converts a MetaDataResp into ChoiceMetaData, wrapping one value from each of its two parts.
 */
package com.lorrefen.cmplibrary.data.network.model.optimized.metaData

import com.lorrefen.cmplibrary.data.network.model.optimized.MetaDataResp
import com.lorrefen.cmplibrary.data.network.model.optimized.choice.ChoiceMetaData
import com.lorrefen.cmplibrary.data.network.model.optimized.choice.ChoiceMetaDataArg

/**
 * A null part still yields a ChoiceMetaDataArg, built from null.
 */
internal fun MetaDataResp.a(): ChoiceMetaData = ChoiceMetaData(
    ChoiceMetaDataArg(a?.a),
    ChoiceMetaDataArg(b?.b)
)
