/*
 * Adds client identification and User-Agent headers to requests without any authorization, and
 * returns the response as received. Both Client-ID headers take the stored user name and are
 * skipped when it is null or blank.
 */
package fi.lordazo.repository.api.interceptor

import android.os.Build
import eu.zalnemex.androidutils.extensions.getOrNullIfBlank
import fi.lordazo.domain.main.consents.ConsentsManager
import fi.lordazo.domain.main.version.VersionDataProvider
import fi.lordazo.domain.storage.data.DataStorageManager
import okhttp3.Interceptor
import okhttp3.Response

internal class MainInterceptor(
    private val dataStorageManager: DataStorageManager,
    private val consentsManager: ConsentsManager,
    private val versionProvider: VersionDataProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()

        // Here both Client-ID and Client-IDFA need the marketing (advertising) consent. Without it,
        // neither is sent.
        dataStorageManager.getUserName()?.getOrNullIfBlank()?.let {
            if (consentsManager.consentsResult.marketingConsent) {
                request.addHeader("Client-ID", it)
                request.addHeader("Client-IDFA", it)
            }
        }
        
        // The value is the manufacturer and model, then the version name and the b-prefixed
        // version code. It is added whether or not consent was given.
        request.addHeader(
            "User-Agent",
            "${Build.MANUFACTURER} ${Build.MODEL} - ${versionProvider.versionName} b${versionProvider.versionCode}"
        )

        val response = chain.proceed(request.build())
        return response
    }
}
