/*
 * Declares an empty class that holds no state and defines no behavior.
 */
package fi.lordazo.analytics.util.resolver.shore

class ShoreAnalyticsNameResolver
