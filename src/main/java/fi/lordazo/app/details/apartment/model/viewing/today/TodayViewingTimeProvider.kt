package fi.lordazo.app.details.apartment.model.viewing.today

/**
 * Takes no constructor arguments, so it can be created without any dependencies.
 */
internal class TodayViewingTimeProvider
