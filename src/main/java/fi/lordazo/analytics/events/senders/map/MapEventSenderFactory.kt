/*
 * Declares an empty class with no members, constructor parameters or supertype.
 */
package fi.lordazo.analytics.events.senders.map

class MapEventSenderFactory
