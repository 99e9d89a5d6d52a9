/*
 * Declares an empty class with no members, so it has no behavior.
 */
package fi.lordazo.analytics.util.resolver.shore.type

class ShoreTypeAnalyticsNameResolver
