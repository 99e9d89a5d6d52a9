package fi.lordazo.repository.api.model.apartment.insurance.calculator

/**
 * A lead starts as an IMPRESSION and becomes a CLICK when the user is redirected.
 */
enum class LeadUpdateStatusRequestData {
    IMPRESSION,
    CLICK,
}
