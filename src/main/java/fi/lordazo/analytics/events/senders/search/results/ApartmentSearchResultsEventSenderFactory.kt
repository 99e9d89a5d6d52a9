/*
 * Declares an empty internal class with no members or behaviour of its own.
 */
package fi.lordazo.analytics.events.senders.search.results

internal class ApartmentSearchResultsEventSenderFactory
