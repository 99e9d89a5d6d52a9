/*
 * Declares FeedbackEventSenderFactory as a class with no body, members or constructor parameters.
 */
package fi.lordazo.analytics.events.senders.feedback

class FeedbackEventSenderFactory
