/*
 * Declares an empty class here, holding no state and no methods.
 */
package fi.lordazo.analytics.util.resolver.vacation.home

class VacationHouseAnalyticsNameResolver
