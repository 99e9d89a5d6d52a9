/*
 * Converts a domain habitation form to a stored value whose codes 1, 2 and 4 are distinct bits.
 */
package fi.lordazo.database.model.apartment.params

import fi.lordazo.domain.model.apartment.params.Habitation

// Maps by the domain enum's declaration order.
fun Habitation.toHabitationValue() : HabitationValue {
    // Any domain ordinal above 2 throws NoWhenBranchMatchedException.
    return when(ordinal) {
        0 -> HabitationValue.OWNERSHIP
        1 -> HabitationValue.RIGHT_OF_OCCUPANCY
        2 -> HabitationValue.PARTIAL_OWNERSHIP
        else -> throw NoWhenBranchMatchedException()
    }
}

enum class HabitationValue(val code: Int) {
    OWNERSHIP(1),
    RIGHT_OF_OCCUPANCY(2),
    PARTIAL_OWNERSHIP(4)
}
