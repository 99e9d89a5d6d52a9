/*
 * Declares a class with no members, constructor parameters or behaviour.
 */
package fi.lordazo.analytics.util.resolver.habitation

class HabitationAnalyticsNameResolver
