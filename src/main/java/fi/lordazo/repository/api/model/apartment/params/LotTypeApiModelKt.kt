/*
 * Maps each domain lot type to its same-named API entry, coded 1 to 4 in declaration order;
 * Leisure, for instance, becomes 2.
 */
@file:JvmName("LotTypeApiModelKt")

package fi.lordazo.repository.api.model.apartment.params

import fi.lordazo.domain.model.apartment.params.LotType

fun LotType.toLotTypeApiModel() = when (this) {
    LotType.Private -> LotTypeApiModel.Private
    LotType.Leisure -> LotTypeApiModel.Leisure
    LotType.Row -> LotTypeApiModel.Row
    LotType.Lot -> LotTypeApiModel.Lot
}

enum class LotTypeApiModel(val code: Int) {
    Private(1),
    Leisure(2),
    Row(3),
    Lot(4),
}
