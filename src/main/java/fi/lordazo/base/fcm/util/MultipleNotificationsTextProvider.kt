package fi.lordazo.base.fcm.util

/**
 * Declares no members or state; only the type itself exists.
 */
class MultipleNotificationsTextProvider
