/*
 * Declares a suspending lookup of a push identifier, which may return null.
 */
package fi.lordazo.domain.util.resolver.fcm

interface PushIdResolver {
    suspend fun resolvePushId(): String?
}
