/*
 * Three distinct validation failure kinds, carrying no data, in a sealed hierarchy.
 */
package fi.lordazo.base.model

sealed class ValidationError {
    class TooShort : ValidationError()
    class NotEmail : ValidationError()
    class IncorrectCharacters : ValidationError()
}
