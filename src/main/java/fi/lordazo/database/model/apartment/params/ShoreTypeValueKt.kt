package fi.lordazo.database.model.apartment.params

import fi.lordazo.domain.model.apartment.params.ShoreType

/**
 * No else branch, so adding a ShoreType case breaks compilation until it is mapped here.
 */
fun ShoreType.toShoreTypeValue(): ShoreTypeValue = when (this) {
    ShoreType.NoShore -> ShoreTypeValue.NO_SHORE
    ShoreType.Lake -> ShoreTypeValue.LAKE
    ShoreType.Sea -> ShoreTypeValue.SEA
    ShoreType.River -> ShoreTypeValue.RIVER
    ShoreType.Pond -> ShoreTypeValue.POND
    ShoreType.Other -> ShoreTypeValue.OTHER
}
