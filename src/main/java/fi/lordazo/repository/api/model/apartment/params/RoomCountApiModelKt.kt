/*
 * Converts the domain room count into an API enum whose integer code is the room number. There are
 * seven cases, mapped one-to-one.
 */
package fi.lordazo.repository.api.model.apartment.params

import fi.lordazo.domain.model.apartment.params.RoomCount

fun RoomCount.toRoomCountApiModel(): RoomCountApiModel = when (this) {
    RoomCount.One -> {RoomCountApiModel.One}
    RoomCount.Two -> {RoomCountApiModel.Two}
    RoomCount.Three -> {RoomCountApiModel.Three}
    RoomCount.Four -> {RoomCountApiModel.Four}
    RoomCount.Five -> {RoomCountApiModel.Five}
    RoomCount.Six -> {RoomCountApiModel.Six}
    RoomCount.SevenPlus -> {RoomCountApiModel.SevenPlus}
}

enum class RoomCountApiModel(val code: Int) {
    One(1),
    Two(2),
    Three(3),
    Four(4),
    Five(5),
    Six(6),
    /**
     * For One through Six the code equals the exact room count. SevenPlus also uses code 7, so for
     * this case alone 7 means seven or more rooms.
     */
    SevenPlus(7),
}
