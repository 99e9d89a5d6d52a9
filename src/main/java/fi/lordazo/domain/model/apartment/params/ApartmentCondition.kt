/*
 * Four condition grades, declared from New down to Tolerable.
 */
package fi.lordazo.domain.model.apartment.params

enum class ApartmentCondition {
    New,
    Good,
    Acceptable,
    Tolerable,
}
