/*
 * Two lead kinds; with no SerializedName on the constants, Gson writes each one by its constant
 * name.
 */
package fi.lordazo.repository.api.model.apartment.insurance.calculator

enum class LeadTypeRequestData {
    APARTMENT,
    VACATION_HOME,
}
