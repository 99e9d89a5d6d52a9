package fi.lordazo.app.report.util.model

import androidx.annotation.StringRes
import fi.lordazo.app.R

/**
 * The problems a listing can be reported for, each with the text of its option.
 */
enum class SuspiciousListingProblemPresentationModel(@StringRes val textRes: Int) {
    NOT_AVAILABLE(R.string.report_listing_problem_not_available),
    SCAM(R.string.report_listing_problem_scam),
    DISCRIMINATORY_OR_OFFENSIVE(R.string.report_listing_problem_discriminatory_or_offensive),
    OTHER(R.string.report_listing_problem_other),
}
