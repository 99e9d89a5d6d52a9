/*
 * Maps each shore ownership type to a stored enum; with no else branch, any new domain case must
 * be added here to compile.
 */
package fi.lordazo.database.model.apartment.params

import fi.lordazo.domain.model.apartment.params.ShoreOwnershipType

fun ShoreOwnershipType.toShoreValue(): ShoreValue = when (this) {
    ShoreOwnershipType.NoShore -> ShoreValue.NO_SHORE
    ShoreOwnershipType.OwnShore -> ShoreValue.OWN_SHORE
    ShoreOwnershipType.RightToUseShore -> ShoreValue.RIGHT_TO_USE_SHORE
    ShoreOwnershipType.RightForWaterArea -> ShoreValue.RIGHT_FOR_WATER_AREA
    ShoreOwnershipType.Other -> ShoreValue.OTHER
}

enum class ShoreValue(val code: Int) {
    /**
     * Codes run 1, 2, 4, 8, 16, one bit per value.
     */
    NO_SHORE(1),
    OWN_SHORE(1 shl 1),
    RIGHT_TO_USE_SHORE(1 shl 2),
    RIGHT_FOR_WATER_AREA(1 shl 3),
    OTHER(1 shl 4)
}
