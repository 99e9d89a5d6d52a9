package fi.lordazo.repository.api.model.saved.searches.apartments.frequency

import fi.lordazo.domain.model.notifications.NotificationFrequency

/**
 * Exhaustive when: a new NotificationFrequency constant fails compilation until it is mapped here.
 */
fun NotificationFrequency.toValueApiModel(): NotificationFrequencyValueApiModel = when (this) {
    NotificationFrequency.NONE -> NotificationFrequencyValueApiModel.None
    NotificationFrequency.NOW -> NotificationFrequencyValueApiModel.Now
    NotificationFrequency.DAILY -> NotificationFrequencyValueApiModel.Daily
    NotificationFrequency.WEEKLY -> NotificationFrequencyValueApiModel.Weekly
}

/**
 * Inverse of toValueApiModel, so a round trip returns the same constant.
 */
fun NotificationFrequencyValueApiModel.toDomainFrequency(): NotificationFrequency =
    when (this) {
        NotificationFrequencyValueApiModel.None -> NotificationFrequency.NONE
        NotificationFrequencyValueApiModel.Now -> NotificationFrequency.NOW
        NotificationFrequencyValueApiModel.Daily -> NotificationFrequency.DAILY
        NotificationFrequencyValueApiModel.Weekly -> NotificationFrequency.WEEKLY
    }
