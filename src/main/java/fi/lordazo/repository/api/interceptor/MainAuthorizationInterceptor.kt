/*
 * Adds authorization and client headers to each outgoing OkHttp request and reacts to rejected
 * sessions. A bearer token from the stored user is added unless the request carries the in-app
 * NoAuth marker. The marker header is then stripped, and Client-ID, an optional Client-IDFA and
 * User-Agent are added. After the call, a 401 response while the user is logged in clears the old
 * login state, and the response is still returned as received.
 */
package fi.lordazo.repository.api.interceptor

import android.os.Build
import eu.zalnemex.androidutils.extensions.getOrNullIfBlank
import fi.lordazo.domain.main.consents.ConsentsManager
import fi.lordazo.domain.main.version.VersionDataProvider
import fi.lordazo.domain.repository.authorization.OldLoginStateManager
import fi.lordazo.domain.storage.data.DataStorageManager
import fi.lordazo.repositories.user.UserDataManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class MainAuthorizationInterceptor(
    private val consentsManager: ConsentsManager,
    private val versionProvider: VersionDataProvider,
    private val oldLoginStateManager: OldLoginStateManager,
    private val userDataProvider: UserDataManager,
    private val dataStorageManager: DataStorageManager,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = userDataProvider.getUser()?.token
        val request =
            if (token != null) {
                // Requests marked with a "NoAuth" value in the "@" header are sent without authorization
                val headers = chain.request().headers.values("@")
                chain.request().newBuilder().apply {
                    // The marker is read from the original request, so this check must come before
                    // addRequestHeaders removes the "@" header from the builder.
                    if (!headers.contains("NoAuth")) {
                        addHeader("Authorization", "Bearer $token")
                    }
                }
            } else {
                chain.request().newBuilder()
            }
        addRequestHeaders(request)
        val response = chain.proceed(request.build())
        if (response.code == 401 && userDataProvider.isLoggedIn()) {
            oldLoginStateManager.clearLoginState()
        }
        return response
    }

    private fun addRequestHeaders(request: Request.Builder) {
        // The "@" header is only an in-app marker and is not sent
        request.removeHeader("@")
        dataStorageManager.getUserName()?.getOrNullIfBlank()?.let {
            request.addHeader("Client-ID", it)
            // Unlike MainInterceptor, this class sends Client-ID whenever a non-blank user name
            // exists; only Client-IDFA depends on marketing consent.
            if (consentsManager.consentsResult.marketingConsent) {
                request.addHeader("Client-IDFA", it)
            }
        }
        request.addHeader(
            "User-Agent",
            "${Build.MANUFACTURER} ${Build.MODEL} - ${versionProvider.versionName} b${versionProvider.versionCode}"
        )
    }
}
