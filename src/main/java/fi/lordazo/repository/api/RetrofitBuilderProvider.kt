/*
 * Each instance reads the main API URL from ApiConstants once and parses it into an HttpUrl when
 * constructed.
 */
package fi.lordazo.repository.api

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class RetrofitBuilderProvider {

    val baseUrl: HttpUrl = ApiConstants.apiUrl.toHttpUrl()

}
