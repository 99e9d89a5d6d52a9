/*
 * Three choices: only new development, no new development, or None.
 */
package fi.lordazo.domain.model.apartment.params

enum class NewDevelopment {
    OnlyNewDevelopment,
    NoNewDevelopment,
    None,
}
