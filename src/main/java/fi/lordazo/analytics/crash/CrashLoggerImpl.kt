/*
 * Reports messages and exceptions to Timber, Firebase Crashlytics and Google Analytics exception
 * hits from one singleton. init creates the Analytics tracker and wraps the default
 * uncaught-exception handler. Before init runs, tracker is null, so logMessage and logException
 * skip only the Analytics hit. logError passes the throwable carried by ErrorType.Unknown to
 * logException and only logs NoInternet to Timber.
 */
package fi.lordazo.analytics.crash

import android.content.Context
import com.google.android.gms.analytics.ExceptionReporter
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import fi.lordazo.domain.ErrorType
import fi.lordazo.domain.crash.reporting.CrashLogger
import timber.log.Timber

object CrashLoggerImpl : CrashLogger {

    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    private var tracker: Tracker? = null

    override fun init(context: Context) {
        crashlytics.setCrashlyticsCollectionEnabled(true)

        tracker = GoogleAnalytics.getInstance(context).newTracker("UA-00000000-0")

        // The previous handler is kept so that ExceptionReporter can pass the crash on to it after
        // reporting.
        val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(ExceptionReporter(tracker!!, defaultExceptionHandler, context))
    }

    override fun logMessage(message: String) {
        Timber.d(message)
        crashlytics.log(message)
        tracker?.send(HitBuilders.ExceptionBuilder()
            .setDescription(message)
            .setFatal(false)
            .build())
    }

    override fun logError(errorType: ErrorType, throwable: Throwable, message: String) {
        when (errorType) {
            is ErrorType.Unknown -> logException(errorType.throwable)
            ErrorType.NoInternet -> Timber.d(throwable)
        }
    }

    override fun logException(throwable: Throwable) {
        Timber.d(throwable)
        crashlytics.recordException(throwable)
        // For example, an IOException with the message "timeout" gives "java.io.IOException,
        // timeout".
        val exDescription = "${throwable.javaClass.name}, ${throwable.message}"
        tracker?.send(HitBuilders.ExceptionBuilder()
            .setDescription(exDescription)
            .setFatal(false)
            .build())
    }
}
