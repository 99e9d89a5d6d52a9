package fi.lordazo.database.model.apartment.params

import fi.lordazo.domain.model.apartment.params.ApartmentCondition

// Maps by the domain enum's declaration order.
fun ApartmentCondition.toApartmentConditionValue(): ApartmentConditionValue {
    // Reordering ApartmentCondition's constants silently remaps them; a fifth constant, ordinal 4,
    // throws NoWhenBranchMatchedException.
    return when (ordinal) {
        0 -> ApartmentConditionValue.NEW
        1 -> ApartmentConditionValue.GOOD
        2 -> ApartmentConditionValue.ACCEPTABLE
        3 -> ApartmentConditionValue.TOLERABLE
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Distinct bits. Version 18 dropped the old EXCELLENT (1) and BAD (16) for GOOD and ACCEPTABLE,
 * and NEW came with its own bit.
 */
enum class ApartmentConditionValue(val code: Int) {
    NEW(1 shl 5),
    GOOD(1 shl 1),
    ACCEPTABLE(1 shl 2),
    TOLERABLE(1 shl 3)
}
