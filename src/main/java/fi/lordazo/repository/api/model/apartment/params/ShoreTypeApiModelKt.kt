package fi.lordazo.repository.api.model.apartment.params

import fi.lordazo.domain.model.apartment.params.ShoreType

/**
 * NoShore is a regular case mapped by name, not a null or absent shore type.
 */
fun ShoreType.toShoreTypeApiModel(): ShoreTypeApiModel = when (this) {
    ShoreType.NoShore -> ShoreTypeApiModel.NoShore
    ShoreType.Lake -> ShoreTypeApiModel.Lake
    ShoreType.Sea -> ShoreTypeApiModel.Sea
    ShoreType.River -> ShoreTypeApiModel.River
    ShoreType.Pond -> ShoreTypeApiModel.Pond
    ShoreType.Other -> ShoreTypeApiModel.Other
}
