/*
 * Downloads an image through Glide, blocking until it arrives, scaled to a square notification
 * icon size, and returns null instead of throwing when the URL is missing or the load fails.
 */
package fi.lordazo.base.fcm.util

import android.content.Context
import android.graphics.Bitmap

import androidx.annotation.WorkerThread

import com.bumptech.glide.Glide

import kotlin.math.roundToInt

import timber.log.Timber
import javax.inject.Inject

/**
 * Utility for loading bitmaps for push notifications.
 */
class NotificationBitmapLoader @Inject constructor() {
    @WorkerThread
    fun loadBitmap(context: Context, url: String?): Bitmap? {
        url ?: return null

        // Converts the dp limit to pixels, e.g. 64 at density 2.0 gives 128 px for both sides.
        val size = (NOTIFICATION_ICON_MAX_SIZE * context.resources.displayMetrics.density).roundToInt()
        return Glide.with(context)
            .asBitmap()
            .load(url)
            .override(size, size)
            .submit()
            .runCatching {
                get()
            }.onFailure {
                Timber.tag(BITMAP_LOADER_TAG).e("Failed to load notification image ${it.localizedMessage}")
            }.getOrNull()
    }
}
