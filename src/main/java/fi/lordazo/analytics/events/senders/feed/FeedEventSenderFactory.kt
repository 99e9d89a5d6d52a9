/*
 * Declares FeedEventSenderFactory as a class with no body, members or constructor parameters.
 */
package fi.lordazo.analytics.events.senders.feed

class FeedEventSenderFactory
