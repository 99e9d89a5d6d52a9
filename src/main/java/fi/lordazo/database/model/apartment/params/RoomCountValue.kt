package fi.lordazo.database.model.apartment.params

import fi.lordazo.domain.model.apartment.params.RoomCount

fun RoomCount.toRoomCountValue(): RoomCountValue {
    // Exhaustive with no else, so a new RoomCount case stops compiling until it gets a mapping.
    return when (this) {
        RoomCount.One -> RoomCountValue.One
        RoomCount.Two -> RoomCountValue.Two
        RoomCount.Three -> RoomCountValue.Three
        RoomCount.Four -> RoomCountValue.Four
        RoomCount.Five -> RoomCountValue.Five
        RoomCount.Six -> RoomCountValue.Six
        RoomCount.SevenPlus -> RoomCountValue.SevenPlus
    }
}

/**
 * Each value equals its room number, SevenPlus is 7, and these are not bit flags.
 */
enum class RoomCountValue(val code: Int) {
    One(1),
    Two(2),
    Three(3),
    Four(4),
    Five(5),
    Six(6),
    SevenPlus(7)
}
