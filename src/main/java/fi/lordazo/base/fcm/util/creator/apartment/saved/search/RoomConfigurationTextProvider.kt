/*
 * Holds regexes for room configuration text that starts with digits and then h or H.
 */
package fi.lordazo.base.fcm.util.creator.apartment.saved.search

import javax.inject.Inject

class RoomConfigurationTextProvider @Inject constructor() {

    companion object {

        /**
         * Each pattern needs a non-letter right after the h, so "3h+k" fits but "3h" alone or
         * "3hk" does not.
         */
        val singleDigitRoomPattern = Regex("\\d[hH][^a-zA-Z].*")
        val doubleDigitRoomPattern = Regex("\\d{2}[hH][^a-zA-Z].*")
        val digitDashDigitRoomPattern = Regex("\\d-\\d[hH][^a-zA-Z].*")
        val digitDashDoubleDigitRoomPattern = Regex("\\d-\\d{2}[hH][^a-zA-Z].*")
        val doubleDigitDashDoubleDigitRoomPattern = Regex("\\d{2}-\\d{2}[hH][^a-zA-Z].*")
    }
}
