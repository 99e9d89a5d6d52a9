package fi.lordazo.repository.api.model.report

/**
 * The report's topic; Gson sends the name.
 */
enum class SuspiciousListingProblemApiModel {
    NOT_AVAILABLE,
    SCAM,
    DISCRIMINATORY_OR_OFFENSIVE,
    OTHER,
}
