/*
 * Models the typed payload of a notification as a closed set of Gson-mapped variants, each binding
 * snake_case JSON keys to properties via @SerializedName; because the class is sealed, a when over
 * it can cover every variant.
 */
package fi.lordazo.repository.api.model.notifications.data

import com.google.gson.annotations.SerializedName

sealed class NotificationTypedDataResponse {
    /**
     * itemsFound is read separately from items, so it need not equal items.size.
     */
    data class SavedSearchApartmentNotificationData(
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String?,
        @SerializedName("event_type") val eventType: ApartmentNotificationEventTypeResponse.SavedSearchApartmentNotificationEventType,
        @SerializedName("event_data") val eventData: List<ApartmentNotificationEventDataResponse>?,
        @SerializedName("items_found") val itemsFound: Int,
        @SerializedName("items") val items: List<Long>
    ) : NotificationTypedDataResponse()

    /**
     * Not a data class, so two instances compare by identity.
     */
    class FavoriteApartmentNotificationData(
        @SerializedName("name") val name: String?,
        @SerializedName("event_data") val eventData: ApartmentNotificationEventDataResponse.FavoriteApartmentPriceChangeNotificationEventData?,
        @SerializedName("items") val items: List<Long>
    ) : NotificationTypedDataResponse()

    class JobFavoriteNotificationData() : NotificationTypedDataResponse()

    /**
     * Every parameter has a default, so a no-argument constructor exists and JSON keys that are
     * absent keep 0, null or an empty list.
     */
    data class JobNotificationData(
        @SerializedName("id") var id: Long = 0,
        @SerializedName("name") var name: String? = null,
        @SerializedName("event_data") var eventData: List<JobNotificationEventData>? = null,
        @SerializedName("items_found") var itemsFound: Int = 0,
        @SerializedName("items") var items: List<Long> = listOf(),
    ) : NotificationTypedDataResponse()
}
