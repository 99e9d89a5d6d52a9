/*
 * Maps each price suffix to its UI counterpart, one to one.
 */
package fi.lordazo.ui.mapper.apartment.card

import fi.lordazo.base.formatter.Suffix
import fi.lordazo.ui.compose.screens.apartments.card.SuffixUiModel

fun Suffix.toSuffixUiModel(): SuffixUiModel {
    // The when has no else, so a new Suffix value must get a branch here before this compiles.
    return when (this) {
        Suffix.EURO -> SuffixUiModel.Euro
        Suffix.EURO_PER_MONTH -> SuffixUiModel.EuroPerMonth
        Suffix.EURO_SQUARED_METER -> SuffixUiModel.EuroPerSquaredMeter
        Suffix.EURO_DAY -> SuffixUiModel.EuroPerDay
        Suffix.EURO_WEEK -> SuffixUiModel.EuroPerWeek
        Suffix.EURO_WEEKEND -> SuffixUiModel.EuroPerWeekend
        Suffix.EURO_YEAR -> SuffixUiModel.EuroPerYear
        Suffix.SQUARED_METERS -> SuffixUiModel.SquaredMeters
    }
}
