/*
 * Supplies completion listeners for two tasks. The first, for a remote-config task, copies
 * in_app_updates and consent_consentManagerId into the manager and its storage, then resolves
 * enable_pulse_recommendation to a Boolean stored through setPulseRecommendationEnabled. The
 * second, for a review-info task, calls reviewManager.a with the activity and task.m(), then
 * increments a stored counter and stamps the current time. When task.q() is false, neither
 * listener writes any state; the else branches only pass on a message or exception.
 */
package app.task

import android.app.Activity
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.review.ReviewInfo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import fi.lordazo.app.rate.AppReviewManager
import fi.lordazo.base.remote.config.RemoteConfigManager
import timber.log.Timber

object TaskCompleteListener {
    fun getInstance(manager: RemoteConfigManager, remoteConfig: FirebaseRemoteConfig): OnCompleteListener<Boolean> {
        return OnCompleteListener { task ->
            if (task.q()) {
                manager.inAppUpdatesFlow.value = remoteConfig.getString("in_app_updates")
                manager.storageManager.setConsentManagerId(remoteConfig.getString("consent_consentManagerId"))

                // Boolean lookup: activated configs first, then defaults
                val handler = remoteConfig.h
                val activatedCache = handler.c
                // The activated value is looked up by key in handler.c. A match against pattern e
                // gives true and a match against f gives false, and either match calls handler.a
                // with activatedCache.c() and the key.
                val activatedValue = ConfigGetParameterHandler.c(activatedCache, "enable_pulse_recommendation")
                val pulseRecommendationEnabled =
                    if (activatedValue != null && ConfigGetParameterHandler.e.matcher(activatedValue).matches()) {
                        handler.a(activatedCache.c(), "enable_pulse_recommendation")
                        true
                    } else if (activatedValue != null && ConfigGetParameterHandler.f.matcher(activatedValue).matches()) {
                        handler.a(activatedCache.c(), "enable_pulse_recommendation")
                        false
                    } else {
                        // This branch is reached when the activated value is null or matches
                        // neither pattern; the default from handler.d is then tested the same way,
                        // but handler.a is not called.
                        val defaultValue = ConfigGetParameterHandler.c(handler.d, "enable_pulse_recommendation")
                        if (defaultValue != null && ConfigGetParameterHandler.e.matcher(defaultValue).matches()) {
                            true
                        } else {
                            // A default matching f gives false silently; a null or unmatched
                            // default also gives false but logs a warning.
                            if (defaultValue == null || !ConfigGetParameterHandler.f.matcher(defaultValue).matches()) {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    String.format(
                                        "No value of type '%s' exists for parameter key '%s'.",
                                        "Boolean",
                                        "enable_pulse_recommendation"
                                    )
                                )
                            }
                            false
                        }
                    }
                manager.storageManager.setPulseRecommendationEnabled(pulseRecommendationEnabled)
            } else {
                Timber.a.c("Remote config fetch failed " + task.l())
            }
        }
    }

    fun getInstance(manager: AppReviewManager, activity: Activity): OnCompleteListener<ReviewInfo> {
        return OnCompleteListener { task ->
            if (task.q()) {
                manager.reviewManager.a(activity, task.m())
                // The counter and timestamp change only when task.q() is true, so a failed request
                // leaves them untouched.
                manager.dataStorageManager.setCounter(manager.dataStorageManager.getCounter() + 1)
                manager.dataStorageManager.setUpdatedAt(System.currentTimeMillis())
            } else {
                manager.crashLogger.d(IllegalStateException("Review manager request failed"))
            }
        }
    }
}
