/*
 * Declares a singleton object with no members, so it holds no strings.
 */
package fi.lordazo.domain.constants

object StringConstants {
}
