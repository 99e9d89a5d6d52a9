/*
 * Declares FavoriteApartmentsEventSenderFactory as a class with no body, members or constructor
 * parameters.
 */
package fi.lordazo.analytics.events.senders.favorites

class FavoriteApartmentsEventSenderFactory
