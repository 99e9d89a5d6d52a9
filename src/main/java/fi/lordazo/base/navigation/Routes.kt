/*
 * An object named Routes with no members declared in it.
 */
package fi.lordazo.base.navigation

object Routes
