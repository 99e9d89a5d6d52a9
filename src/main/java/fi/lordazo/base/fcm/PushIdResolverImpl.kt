package fi.lordazo.base.fcm

import com.google.firebase.messaging.FirebaseMessaging

import fi.lordazo.domain.util.resolver.fcm.PushIdResolver

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Resolves the current Firebase push token, or null when it could not be obtained
 */
class PushIdResolverImpl : PushIdResolver {
    /**
     * Suspends until the token task completes. A failed task resumes with null rather than
     * throwing.
     */
    override suspend fun resolvePushId(): String? = suspendCoroutine { continuation ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            continuation.resume(if (task.isSuccessful) task.result else null)
        }
    }
}
