/*
 * Two lead kinds, apartment or vacation home, without attached values.
 */
package fi.lordazo.domain.model.apartment.details.insurance.calculator

enum class LeadType {
    APARTMENT,
    VACATION_HOME,
}
