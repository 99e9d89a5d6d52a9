package fi.lordazo.app.details.apartment.model.viewing.today

/**
 * Keeps its TodayViewingTimeProvider private and fixed, so it cannot be swapped after
 * construction.
 */
internal class TodayViewingItemCreator(
    private val todayViewingsTimeProvider: TodayViewingTimeProvider
)
