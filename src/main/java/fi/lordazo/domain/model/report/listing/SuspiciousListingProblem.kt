/*
 * Four problem kinds that a suspicious listing report can name.
 */
package fi.lordazo.domain.model.report.listing

enum class SuspiciousListingProblem {
    NOT_AVAILABLE,
    SCAM,
    DISCRIMINATORY_OR_OFFENSIVE,
    OTHER,
}
