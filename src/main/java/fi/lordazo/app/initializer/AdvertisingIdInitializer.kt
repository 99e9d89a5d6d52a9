/*
 * Fetches the device advertising ID on a background thread at startup and stores it through the
 * data storage manager's setUserName.
 */
package fi.lordazo.app.initializer

import android.content.Context
import androidx.startup.Initializer
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import dagger.hilt.android.EarlyEntryPoints
import fi.lordazo.base.di.entry.point.InitializerEntryPoint

@Suppress("unused")
class AdvertisingIdInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val dataStorageManager = EarlyEntryPoints.get(context, InitializerEntryPoint::class.java).dataStorageManager
        // getAdvertisingIdInfo blocks and must not run on the main thread. runCatching silently
        // drops any failure, and a null ID is stored as an empty string.
        Thread {
            runCatching {
                dataStorageManager.setUserName(AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty())
            }
        }.start()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
