package fi.lordazo.domain.model.survey

/**
 * From the best rating to the worst.
 */
enum class SurveyRate {
    BEST,
    GOOD,
    NEUTRAL,
    BAD,
    WORST,
}
