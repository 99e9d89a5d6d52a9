package fi.lordazo.base.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity lifecycle callbacks with empty default implementations, so that implementers
 * only override the callbacks they need.
 */
interface SimpleActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Called when the activity is created.
     *
     * @param activity The activity being created.
     * @param savedInstanceState The saved instance state of the activity, if any.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    /**
     * Called when the activity is started.
     *
     * @param activity The activity being started.
     */
    override fun onActivityStarted(activity: Activity) {
    }

    /**
     * Called when the activity is resumed.
     *
     * @param activity The activity being resumed.
     */
    override fun onActivityResumed(activity: Activity) {
    }

    /**
     * Called when the activity is paused.
     *
     * @param activity The activity being paused.
     */
    override fun onActivityPaused(activity: Activity) {
    }

    /**
     * Called when the activity is stopped.
     *
     * @param activity The activity being stopped.
     */
    override fun onActivityStopped(activity: Activity) {
    }

    /**
     * Called to save the instance state of the specified activity.
     *
     * @param activity The activity whose state is being saved.
     * @param outState The instance state of the activity.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * Called when the activity is destroyed.
     *
     * @param activity The activity being destroyed.
     */
    override fun onActivityDestroyed(activity: Activity) {
    }
}
