/*
 * Declares only an empty public class, ContactEventSenderFactory, with no members.
 */
package fi.lordazo.analytics.events.senders.apartment.contact

public class ContactEventSenderFactory
