package fi.lordazo.ui.compose.screens.apartments.search.form.room

import androidx.annotation.StringRes
import fi.lordazo.R

/**
 * Declaration order is the left-to-right button order in the room row.
 */
enum class RoomCountUiModel(@StringRes val labelResId: Int) {
    ONE(R.string.one_room),
    TWO(R.string.two_rooms),
    THREE(R.string.three_rooms),
    FOUR(R.string.four_rooms),
    FIVE_PLUS(R.string.more_rooms)
}
