/*
 * Declares crash reporting as an init call taking an Android Context, plus message, error and
 * exception logging.
 */
package fi.lordazo.domain.crash.reporting

import android.content.Context
import fi.lordazo.domain.ErrorType

interface CrashLogger {

    fun init(context: Context)

    fun logMessage(message: String)

    fun logError(errorType: ErrorType, throwable: Throwable, message: String)

    fun logException(throwable: Throwable)
}
