package fi.lordazo.domain.model.report.listing

enum class SuspiciousListingProblem {
    SCAM,
    NOT_AVAILABLE,
    DISCRIMINATORY_OR_OFFENSIVE,
    OTHER,
}
