/*
 * Declares an empty class in this package, with no members or state.
 */
package fi.lordazo.app

class Constants
