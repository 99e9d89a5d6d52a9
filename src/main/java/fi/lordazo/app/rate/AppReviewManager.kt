package fi.lordazo.app.rate

import com.google.android.play.core.review.ReviewManager
import fi.lordazo.domain.crash.reporting.CrashLogger
import fi.lordazo.domain.storage.data.DataStorageManager
import javax.inject.Inject

/**
 * Holds Play's review manager together with what the rating flow reads and logs to.
 */
class AppReviewManager @Inject constructor(
    val reviewManager: ReviewManager,
    val dataStorageManager: DataStorageManager,
    val crashLogger: CrashLogger,
)
