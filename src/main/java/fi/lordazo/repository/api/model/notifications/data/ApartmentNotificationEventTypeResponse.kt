/*
 * Models the numeric notification event codes as a class hierarchy with one shared instance per
 * code. Codes 1 and 2 are saved-search events and code 3 is a favourite's price change. findByCode
 * turns a raw code into that instance.
 */
package fi.lordazo.repository.api.model.notifications.data

sealed class ApartmentNotificationEventTypeResponse(open val code: Int) {

    /**
     * Grouping the two saved-search codes under one sealed parent lets the domain converter accept
     * exactly those two.
     */
    sealed class SavedSearchApartmentNotificationEventType(
        final override val code: Int
    ): ApartmentNotificationEventTypeResponse(code = code) {

        class NewApartmentsEventType(code: Int): SavedSearchApartmentNotificationEventType(code) {
            companion object {
                @JvmField
                val NEW_APARTMENTS = NewApartmentsEventType(1)
            }
        }

        class PriceChangesEventType(code: Int): SavedSearchApartmentNotificationEventType(code) {
            companion object {
                @JvmField
                val PRICE_CHANGES = PriceChangesEventType(2)
            }
        }
    }

    class FavoritePriceChangeEventType(code: Int): ApartmentNotificationEventTypeResponse(code) {
        companion object {
            @JvmField
            val FAVORITE_PRICE_CHANGE = FavoritePriceChangeEventType(3)
        }
    }

    companion object {
        /**
         * Checks the three shared instances in order and returns the first one whose code matches,
         * or null for any other value; for example, 4 gives null. These are plain classes, so ==
         * compares identity, and later comparisons match only these instances, not new ones built
         * with the same code.
         */
        fun findByCode(code: Int): ApartmentNotificationEventTypeResponse? {
            return arrayOf<ApartmentNotificationEventTypeResponse>(
                SavedSearchApartmentNotificationEventType.NewApartmentsEventType.NEW_APARTMENTS,
                SavedSearchApartmentNotificationEventType.PriceChangesEventType.PRICE_CHANGES,
                FavoritePriceChangeEventType.FAVORITE_PRICE_CHANGE
            ).firstOrNull { it.code == code }
        }
    }
}
