package fi.lordazo.model

/**
 * Values 1, 2 and 4 are distinct bits, and all three combine to 7.
 */
enum class Habitation(val value: Int) {
    OWNERSHIP(1),
    RIGHT_OF_OCCUPANCY(2),
    PARTIAL_OWNERSHIP(4)
}
