/*
 * Models the payload a push notification can carry as a sealed interface, so a `when` over
 * NotificationTypedData must handle every variant. The saved apartment search, favorite apartment
 * and saved job search variants each set their NotificationType as a fixed property rather than
 * taking it as a constructor argument.
 */
package fi.lordazo.domain.model.push.notifications.data

import fi.lordazo.domain.model.push.notifications.NotificationType

sealed interface NotificationTypedData {

    data class SavedSearchApartmentNotificationData(
        val id: Long,
        val name: String?,
        val eventType: ApartmentNotificationEventType.SavedSearchApartmentNotificationEventType,
        val eventData: List<ApartmentNotificationEventData>?,
        val itemsFound: Int,
        val items: List<Long>
    ) : NotificationTypedData {
        /**
         * Declared in the class body, so the generated equals, hashCode, copy and toString leave
         * it out.
         */
        val notificationType = NotificationType.SAVED_APARTMENT_SEARCH
    }

    /**
     * A plain class rather than a data class, so two instances with equal fields are still
     * unequal.
     */
    class FavoriteApartmentNotificationData(
        val id: String?,
        val eventData: ApartmentNotificationEventData.FavoriteApartmentPriceChangeNotificationEventData?,
        val items: List<Long>
    ) : NotificationTypedData {
        val notificationType = NotificationType.APARTMENT_FAVORITE
    }


    data class JobNotificationData(
        val id: Long,
        val name: String?,
        val eventData: List<JobNotificationEventData>?,
        val itemsFound: Int,
        val items: List<Long>
    ) : NotificationTypedData {
        val notificationType = NotificationType.SAVED_JOB_SEARCH
    }

    class JobFavoriteNotificationData : NotificationTypedData{}
}
