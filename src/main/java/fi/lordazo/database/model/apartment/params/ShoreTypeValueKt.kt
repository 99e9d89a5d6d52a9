/*
 * Maps each domain shore type to a stored enum whose code is one distinct bit.
 */
package fi.lordazo.database.model.apartment.params

import fi.lordazo.domain.model.apartment.params.ShoreType

fun ShoreType.toShoreTypeValue(): ShoreTypeValue = when (this) {
    ShoreType.NoShore -> ShoreTypeValue.NO_SHORE
    ShoreType.Lake -> ShoreTypeValue.LAKE
    ShoreType.Sea -> ShoreTypeValue.SEA
    ShoreType.River -> ShoreTypeValue.RIVER
    ShoreType.Pond -> ShoreTypeValue.POND
    ShoreType.Other -> ShoreTypeValue.OTHER
}

enum class ShoreTypeValue(val code: Int) {
    /**
     * NO_SHORE takes the top bit, 32, not 1; LAKE OR SEA gives 3.
     */
    NO_SHORE(1 shl 5),
    LAKE(1),
    SEA(1 shl 1),
    RIVER(1 shl 2),
    POND(1 shl 3),
    OTHER(1 shl 4)
}
