package fi.lordazo.ui.compose.screens.apartments.search.form.room

import androidx.annotation.StringRes
import fi.lordazo.R

/**
 * Declaration order is the left-to-right button order in the room row, and follows RoomCount.
 */
enum class RoomCountUiModel(@StringRes val labelResId: Int) {
    One(R.string.one_room),
    Two(R.string.two_rooms),
    Three(R.string.three_rooms),
    Four(R.string.four_rooms),
    Five(R.string.five_rooms),
    Six(R.string.six_rooms),
    SevenPlus(R.string.more_rooms)
}
