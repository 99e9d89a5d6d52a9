/*
 * Maps the domain shore ownership kind one-to-one onto an API enum with integer codes. The when
 * has no else branch, so every domain case must be listed here.
 */
package fi.lordazo.repository.api.model.apartment.params

import fi.lordazo.domain.model.apartment.params.ShoreOwnershipType

fun ShoreOwnershipType.toShoreOwnershipTypeApiModel(): ShoreOwnershipTypeApiModel = when (this) {
    ShoreOwnershipType.NoShore -> ShoreOwnershipTypeApiModel.NoShore
    ShoreOwnershipType.OwnShore -> ShoreOwnershipTypeApiModel.OwnShore
    ShoreOwnershipType.RightToUseShore -> ShoreOwnershipTypeApiModel.RightToUseShore
    ShoreOwnershipType.RightForWaterArea -> ShoreOwnershipTypeApiModel.RightForWaterArea
    ShoreOwnershipType.Other -> ShoreOwnershipTypeApiModel.Other
}

enum class ShoreOwnershipTypeApiModel(val code: Int) {
    /**
     * The codes run 1 to 5 in declaration order. There is no -1 None entry like the filter enums
     * have, so every domain value gets a positive code.
     */
    NoShore(1),
    OwnShore(2),
    RightToUseShore(3),
    RightForWaterArea(4),
    Other(5),
}
