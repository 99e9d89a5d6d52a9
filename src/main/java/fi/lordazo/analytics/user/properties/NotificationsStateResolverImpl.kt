/*
 * Implements NotificationsStateResolver with an empty body, adding no members or state.
 */
package fi.lordazo.analytics.user.properties

import fi.lordazo.domain.util.resolver.notifications.NotificationsStateResolver

class NotificationsStateResolverImpl : NotificationsStateResolver
