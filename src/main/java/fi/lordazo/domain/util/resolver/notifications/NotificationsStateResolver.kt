/*
 * Declares an interface with no members, usable only as a shared type.
 */
package fi.lordazo.domain.util.resolver.notifications

interface NotificationsStateResolver
