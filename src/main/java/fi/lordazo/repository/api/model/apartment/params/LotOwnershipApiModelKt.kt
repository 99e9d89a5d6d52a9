/*
 * Maps each domain lot ownership option to its same-named API entry, coded 1 to 3 in declaration
 * order, so RentedLot becomes 2.
 */
@file:JvmName("LotOwnershipApiModelKt")

package fi.lordazo.repository.api.model.apartment.params

import fi.lordazo.domain.model.apartment.params.LotOwnership

fun LotOwnership.toLotOwnershipApiModel() = when (this) {
    LotOwnership.OwnLot -> LotOwnershipApiModel.OwnLot
    LotOwnership.RentedLot -> LotOwnershipApiModel.RentedLot
    LotOwnership.OptionalLot -> LotOwnershipApiModel.OptionalLot
}

enum class LotOwnershipApiModel(val code: Int) {
    OwnLot(1),
    RentedLot(2),
    OptionalLot(3),
}
