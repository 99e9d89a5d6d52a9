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
