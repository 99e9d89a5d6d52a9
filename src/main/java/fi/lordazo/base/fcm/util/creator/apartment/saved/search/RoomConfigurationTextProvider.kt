package fi.lordazo.base.fcm.util.creator.apartment.saved.search

class RoomConfigurationTextProvider {

    companion object {

        /**
         * For a whole-string match, h or H must be followed by a non-letter, so "2h+k" fits but
         * "2h" and "2hk" do not.
         */
        private val singleDigitRoomPattern = Regex("\\d[hH][^a-zA-Z].*")
        private val doubleDigitRoomPattern = Regex("\\d{2}[hH][^a-zA-Z].*")
        private val digitDashDigitRoomPattern = Regex("\\d-\\d[hH][^a-zA-Z].*")
        private val digitDashDoubleDigitRoomPattern = Regex("\\d-\\d{2}[hH][^a-zA-Z].*")
        private val doubleDigitDashDoubleDigitRoomPattern = Regex("\\d{2}-\\d{2}[hH][^a-zA-Z].*")
    }
}
