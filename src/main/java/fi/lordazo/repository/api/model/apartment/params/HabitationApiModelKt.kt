/*
 * Maps each domain habitation form to its same-named API entry; codes 1 to 3 follow the enum's
 * declaration order, so PartialOwnership becomes 3.
 */
@file:JvmName("HabitationApiModelKt")

package fi.lordazo.repository.api.model.apartment.params

import fi.lordazo.domain.model.apartment.params.Habitation

fun Habitation.toHabitationApiModel() = when (this) {
    Habitation.Ownership -> HabitationApiModel.Ownership
    Habitation.RightOfOccupancy -> HabitationApiModel.RightOfOccupancy
    Habitation.PartialOwnership -> HabitationApiModel.PartialOwnership
}

enum class HabitationApiModel(val code: Int) {
    Ownership(1),
    RightOfOccupancy(2),
    PartialOwnership(3),
}
