package fi.lordazo.repository.api.model.apartment.params

import fi.lordazo.domain.model.apartment.params.ShoreOwnershipType

/**
 * No else branch: adding a ShoreOwnershipType case breaks compilation here, forcing an explicit
 * API mapping, including Other.
 */
fun ShoreOwnershipType.toShoreOwnershipTypeApiModel(): ShoreOwnershipTypeApiModel = when (this) {
    ShoreOwnershipType.NoShore -> ShoreOwnershipTypeApiModel.NoShore
    ShoreOwnershipType.OwnShore -> ShoreOwnershipTypeApiModel.OwnShore
    ShoreOwnershipType.RightToUseShore -> ShoreOwnershipTypeApiModel.RightToUseShore
    ShoreOwnershipType.RightForWaterArea -> ShoreOwnershipTypeApiModel.RightForWaterArea
    ShoreOwnershipType.Other -> ShoreOwnershipTypeApiModel.Other
}
