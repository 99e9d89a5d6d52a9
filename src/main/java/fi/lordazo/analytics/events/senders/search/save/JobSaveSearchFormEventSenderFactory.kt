/*
 * Declares an empty internal class with no members or behaviour of its own.
 */
package fi.lordazo.analytics.events.senders.search.save

internal class JobSaveSearchFormEventSenderFactory
