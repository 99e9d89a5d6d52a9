/*
 * Converts the domain shore type into an API enum with integer codes. Each of the six domain cases
 * is mapped by name, with no else branch.
 */
package fi.lordazo.repository.api.model.apartment.params

import fi.lordazo.domain.model.apartment.params.ShoreType

fun ShoreType.toShoreTypeApiModel(): ShoreTypeApiModel = when (this) {
    ShoreType.NoShore -> ShoreTypeApiModel.NoShore
    ShoreType.Lake -> ShoreTypeApiModel.Lake
    ShoreType.Sea -> ShoreTypeApiModel.Sea
    ShoreType.River -> ShoreTypeApiModel.River
    ShoreType.Pond -> ShoreTypeApiModel.Pond
    ShoreType.Other -> ShoreTypeApiModel.Other
}

enum class ShoreTypeApiModel(val code: Int) {
    /**
     * NoShore is code 1 here as it is in ShoreOwnershipTypeApiModel, but Other is 6 here rather
     * than 5.
     */
    NoShore(1),
    Lake(2),
    Sea(3),
    River(4),
    Pond(5),
    Other(6),
}
