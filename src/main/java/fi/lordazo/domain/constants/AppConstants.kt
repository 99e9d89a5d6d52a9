/*
 * Declares a singleton object that currently has no members.
 */
package fi.lordazo.domain.constants

object AppConstants {
}
