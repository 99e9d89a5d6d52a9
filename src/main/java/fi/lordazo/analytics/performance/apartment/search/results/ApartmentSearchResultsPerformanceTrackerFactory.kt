/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package fi.lordazo.analytics.performance.apartment.search.results

class ApartmentSearchResultsPerformanceTrackerFactory
