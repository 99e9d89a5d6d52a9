package fi.lordazo.model

/**
 * Each value equals its room number, SIX_PLUS is 6, and these are not bit flags.
 */
enum class RoomCount(val value: Int) {
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    SIX_PLUS(6)
}
