package fi.lordazo.app.rate

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.zzd
import fi.lordazo.domain.crash.reporting.CrashLogger
import fi.lordazo.domain.storage.data.DataStorageManager

/**
 * The zzd argument is stored and exposed only through the ReviewManager interface, so callers
 * never depend on zzd.
 */
class AppReviewManager(
    reviewManager: zzd,
    dataStorageManager: DataStorageManager,
    crashLogger: CrashLogger,
) {
    val reviewManager: ReviewManager = reviewManager
    val dataStorageManager: DataStorageManager = dataStorageManager
    val crashLogger: CrashLogger = crashLogger
}
