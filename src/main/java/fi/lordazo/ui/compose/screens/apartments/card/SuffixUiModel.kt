package fi.lordazo.ui.compose.screens.apartments.card

/**
 * The card's price suffix; the card picks its text by ordinal, so the order follows Suffix.
 */
enum class SuffixUiModel {
    Euro,
    EuroPerMonth,
    EuroPerSquaredMeter,
    EuroPerDay,
    EuroPerWeek,
    EuroPerWeekend,
    EuroPerYear,
    SquaredMeters
}
