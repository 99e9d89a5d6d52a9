/*
 * Declares an empty singleton object with no members, methods or state.
 */
package fi.lordazo.legacy.resolver.habitation

object HabitationNameResolver
