package fi.lordazo.database.model.apartment.params

import fi.lordazo.domain.model.apartment.params.ShoreOwnershipType

/**
 * Exhaustive without else, so every ShoreOwnershipType, NoShore included, must map to a stored
 * ShoreValue.
 */
fun ShoreOwnershipType.toShoreValue(): ShoreValue = when (this) {
    ShoreOwnershipType.NoShore -> ShoreValue.NO_SHORE
    ShoreOwnershipType.OwnShore -> ShoreValue.OWN_SHORE
    ShoreOwnershipType.RightToUseShore -> ShoreValue.RIGHT_TO_USE_SHORE
    ShoreOwnershipType.RightForWaterArea -> ShoreValue.RIGHT_FOR_WATER_AREA
    ShoreOwnershipType.Other -> ShoreValue.OTHER
}
