package fi.lordazo.database.model.apartment.params

import fi.lordazo.domain.model.apartment.params.Habitation

// Maps by the domain enum's declaration order.
fun Habitation.toHabitationValue() : HabitationValue {
    // Habitation must keep these three constants in this order; a fourth throws
    // NoWhenBranchMatchedException.
    return when(ordinal) {
        0 -> HabitationValue.OWNERSHIP
        1 -> HabitationValue.RIGHT_OF_OCCUPANCY
        2 -> HabitationValue.PARTIAL_OWNERSHIP
        else -> throw NoWhenBranchMatchedException()
    }
}
