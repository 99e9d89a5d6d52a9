/*
 * Converts between the domain NotificationFrequency and its API code enum in both directions. Both
 * when expressions list every entry with no else branch, so adding an entry on either side fails
 * to compile until it is mapped.
 */
package fi.lordazo.repository.api.model.saved.searches.apartments.frequency

import com.google.gson.annotations.SerializedName
import fi.lordazo.domain.model.notifications.NotificationFrequency

/**
 * The frequency code of a saved search's e-mail notifications; 0 means none. Gson reads the code
 * through each entry's SerializedName.
 */
enum class NotificationFrequencyValueApiModel(val code: Int) {
    @SerializedName("0") None(0),
    @SerializedName("1") Now(1),
    @SerializedName("2") Daily(2),
    @SerializedName("3") Weekly(3),
    @SerializedName("4") Monthly(4);

    companion object {
        /**
         * Scans the five entries in order. An unknown code, such as 7, returns null instead of
         * throwing.
         */
        fun fromCode(code: Int): NotificationFrequencyValueApiModel? = entries.firstOrNull { it.code == code }
    }
}

fun NotificationFrequency.toValueApiModel(): NotificationFrequencyValueApiModel = when (this) {
    NotificationFrequency.NONE -> NotificationFrequencyValueApiModel.None
    NotificationFrequency.NOW -> NotificationFrequencyValueApiModel.Now
    NotificationFrequency.DAILY -> NotificationFrequencyValueApiModel.Daily
    NotificationFrequency.WEEKLY -> NotificationFrequencyValueApiModel.Weekly
    NotificationFrequency.MONTHLY -> NotificationFrequencyValueApiModel.Monthly
}

/**
 * Maps each entry back to its domain value one to one, so converting a value there and back
 * returns the same value.
 */
fun NotificationFrequencyValueApiModel.toDomainFrequency(): NotificationFrequency =
    when (this) {
        NotificationFrequencyValueApiModel.None -> NotificationFrequency.NONE
        NotificationFrequencyValueApiModel.Now -> NotificationFrequency.NOW
        NotificationFrequencyValueApiModel.Daily -> NotificationFrequency.DAILY
        NotificationFrequencyValueApiModel.Weekly -> NotificationFrequency.WEEKLY
        NotificationFrequencyValueApiModel.Monthly -> NotificationFrequency.MONTHLY
    }
