/*
 * Signs users in and out of the Oblera account service and gives the app Retrofit ApiService
 * instances for its calls. initialize must run first: it builds the account Client, the shared
 * apiService, a spare OkHttp builder, and the pending intents that AuthorizationManagementActivity
 * fires when sign-in completes or is cancelled. createLoginIntent saves a fresh AuthState and
 * builds a PKCE authorize URL that opens in a Custom Tab or a browser. Most other methods ask the
 * client for the current User through getUser, which turns any failure into null.
 * executeAuthenticatedBlock caches a user-authorized ApiService until logout clears it.
 */
package fi.lordazo.repository.app.authorization

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Base64
import androidx.browser.customtabs.CustomTabsIntent
import com.oblera.account.webflows.activities.AuthResultLiveData
import com.oblera.account.webflows.activities.AuthorizationManagementActivity
import com.oblera.account.webflows.api.Address
import com.oblera.account.webflows.client.AuthState
import com.oblera.account.webflows.client.Client
import com.oblera.account.webflows.client.ClientConfiguration
import com.oblera.account.webflows.client.Environment
import com.oblera.account.webflows.persistence.StorageError
import com.oblera.account.webflows.user.User
import com.oblera.account.webflows.util.Util
import fi.lordazo.R
import fi.lordazo.app.authorization.canceled.AuthorizationCanceledBroadcastReceiver
import fi.lordazo.app.authorization.completed.AuthorizationCompletedActivity
import fi.lordazo.base.providers.version.code.VersionDataProviderImpl
import fi.lordazo.domain.crash.reporting.CrashLogger
import fi.lordazo.domain.main.authorization.ProfileData
import fi.lordazo.domain.main.authorization.ObleraAccountAuth
import fi.lordazo.domain.main.consents.ConsentsManager
import fi.lordazo.domain.main.version.VersionDataProvider
import fi.lordazo.domain.repository.authorization.OldLoginStateManager
import fi.lordazo.domain.model._legacy.nullIfBlank
import fi.lordazo.domain.storage.data.DataStorageManager
import fi.lordazo.domain.storage.debug.DebugStorageManager
import fi.lordazo.repository.api.RetrofitBuilderProvider
import fi.lordazo.repository.api.converter.GsonConverterFactoryCreator
import fi.lordazo.repository.api.interceptor.MainAuthorizationInterceptor
import fi.lordazo.repository.api.interceptor.MainInterceptor
import fi.lordazo.repository.api.service.ApiService
import fi.lordazo.repositories.user.UserDataManager
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import timber.log.Timber

/**
 * One instance for the app, as initialize sets up the account client and its intents only once.
 */
@Singleton
class ObleraAccountAuthImpl @Inject constructor(
    private val crashLogger: CrashLogger,
    private val consentsManager: ConsentsManager,
    versionDataProvider: VersionDataProviderImpl,
    private val dataStorageManager: DataStorageManager,
    private val debugStorageManager: DebugStorageManager,
    private val oldLoginStateManager: OldLoginStateManager,
    private val userDataManager: UserDataManager
) : ObleraAccountAuth, AuthenticatedRequestExecutor {

    /**
     * Which of these two environments initialize uses depends only on the R.bool.is_PRO resource.
     */
    companion object {
        private val PRO_FI_ENVIRONMENT = Environment.PRO_FI
        private val PRE_ENVIRONMENT = Environment.PRE
    }

    private val versionDataProvider: VersionDataProvider = versionDataProvider

    /**
     * Assigned only in initialize, so any method that reaches client or apiService before
     * initialize fails with UninitializedPropertyAccessException.
     */
    private lateinit var client: Client
    private lateinit var apiService: ApiService

    /**
     * Null until executeAuthenticatedBlock first builds it from a signed-in user, and set back to
     * null by logout.
     */
    private var authenticatedApiService: ApiService? = null
    /**
     * Never used directly for requests: executeAuthenticatedBlock builds it and takes a new
     * builder from the result each time.
     */
    private lateinit var okHttpClientBuilderForAuthenticatedRequests: OkHttpClient.Builder

    override fun initialize(context: Context) {
        // PRO_FI when the flag is true, PRE otherwise.
        val environment = if (context.resources.getBoolean(R.bool.is_PRO)) PRO_FI_ENVIRONMENT else PRE_ENVIRONMENT
        val clientConfiguration = ClientConfiguration(
            environment,
            context.getString(R.string.client_id),
            context.getString(R.string.auth_redirection_url)
        )

        // The account client gets a plain OkHttpClient with none of the app interceptors that the
        // ApiService clients below use.
        client = Client(context, clientConfiguration, OkHttpClient.Builder().build())

        // The shared service carries the old (e-mail) login's token, e.g. for its logout.
        val okHttpBuilderWithAccount = createOkHttpClientBuilder(context, MainAuthorizationInterceptor(
            consentsManager, versionDataProvider, oldLoginStateManager, userDataManager, dataStorageManager
        ))
        // A separate builder is kept because copies of it are handed to user.addAuthorization below, so the
        // builder behind apiService stays untouched.
        okHttpClientBuilderForAuthenticatedRequests = createOkHttpClientBuilder(context)
        // Used as-is by executeAuthenticated, so those calls rely on MainAuthorizationInterceptor
        // for any credentials.
        apiService = createRetrofitBuilder(okHttpBuilderWithAccount).build().create(ApiService::class.java)

        val successIntent = Intent(context, AuthorizationCompletedActivity::class.java)
        val canceledIntent = Intent(context, AuthorizationCanceledBroadcastReceiver::class.java)

        // Both pending intents use request code 0, and FLAG_UPDATE_CURRENT updates a matching
        // pending intent that already exists instead of adding another.
        val successPendingIntent = PendingIntent.getActivity(
            context,
            0,
            successIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val cancelPendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            canceledIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // initialize may run only once per process: a non-null AuthResultLiveData.instance means an
        // earlier call, and a second call throws rather than replacing the shared client and
        // pending intents.
        if (AuthResultLiveData.instance != null) {
            throw IllegalStateException("Already initialized")
        }
        AuthResultLiveData.instance = AuthResultLiveData(client)
        AuthorizationManagementActivity.completionIntent = successPendingIntent
        AuthorizationManagementActivity.cancelIntent = cancelPendingIntent
    }

    /**
     * Gives the shared apiService at once; it needs no signed-in user and never touches
     * authenticatedApiService.
     */
    override suspend fun <T> executeAuthenticated(block: suspend (ApiService) -> T): T {
        return block(apiService)
    }

    override suspend fun <T> executeAuthenticatedBlock(block: suspend (ApiService) -> T): T {
        if (authenticatedApiService == null) {
            // Turns the callback-based getUser into a suspension: it resumes with Unit once the
            // authorized service is stored and with null on every failure path.
            val result = suspendCoroutine<Unit?> { continutation ->
                client.getUser { either ->
                    either.onSuccess { user ->
                        if (user != null) {
                            // Building the stored builder and calling newBuilder yields an
                            // independent copy, so the authorization that user.addAuthorization
                            // adds stays out of okHttpClientBuilderForAuthenticatedRequests.
                            val userBuilder = okHttpClientBuilderForAuthenticatedRequests.build().newBuilder()
                            user.addAuthorization(userBuilder)
                            authenticatedApiService = createRetrofitBuilder(userBuilder)
                                .build()
                                .create(ApiService::class.java)
                            continutation.resume(Unit)
                        } else {
                            crashLogger.logException(IllegalStateException("User is null"))
                            continutation.resume(null)
                        }
                    }
                    // Only StorageError.UnexpectedError carries a cause to report; any other
                    // error, or a missing cause, is logged as a generic IllegalStateException.
                    either.onFailure { error ->
                        val exception = when(error) {
                            is StorageError.UnexpectedError -> error.cause ?: IllegalStateException("Exception null")
                            else -> IllegalStateException("Exception null")
                        }

                        crashLogger.logException(exception)
                        continutation.resume(null)
                    }
                }
            }
            // On failure nothing is cached, so the check below throws, and the next call tries
            // again.
            if (result == null) {
                crashLogger.logException(IllegalStateException("Authenticated Api Service initialization failed"))
            }
        }

        val service = authenticatedApiService ?: throw IllegalStateException("User is not logged in")
        // A block whose result is null is also reported as "User is not logged in", even though
        // the service existed.
        return block(service) ?: throw IllegalStateException("User is not logged in")
    }

    /**
     * Each call makes a fresh builder with its own Dispatcher and interceptor (MainInterceptor unless
     * another is given), with 45-second connect and read timeouts.
     */
    private fun createOkHttpClientBuilder(
        context: Context,
        interceptor: Interceptor = MainInterceptor(dataStorageManager, consentsManager, versionDataProvider)
    ): OkHttpClient.Builder {

        // Each builder has its own Dispatcher, so clients from different builders do not share a
        // request queue.
        return OkHttpClient.Builder()
            .apply {
                val requestDispatcher = Dispatcher()
                requestDispatcher.executorService
                dispatcher(requestDispatcher)

                addInterceptor(interceptor)
                connectTimeout(45, TimeUnit.SECONDS)
                readTimeout(45, TimeUnit.SECONDS)
            }
    }

    /**
     * The session builder is built at this point, so later changes to it do not reach this
     * Retrofit instance.
     */
    private fun createRetrofitBuilder(sessionBuilder: OkHttpClient.Builder): Retrofit.Builder {
        val retrofitBuilderProvider = RetrofitBuilderProvider()
        return Retrofit.Builder()
            .baseUrl(retrofitBuilderProvider.baseUrl)
            .client(sessionBuilder.build())
            .addConverterFactory(GsonConverterFactoryCreator.create(crashLogger = crashLogger))
    }

    /**
     * A storage failure and a missing user both give null, so callers cannot tell them apart.
     */
    private suspend fun getUser(): User? =
        suspendCoroutine {
            client.getUser { result ->
                result.onSuccess { user ->
                    it.resume(user)
                }
                result.onFailure { error ->
                    it.resume(null)
                }
            }
        }

    override suspend fun logout() {
        // Cleared first so the next executeAuthenticatedBlock rebuilds the service instead of
        // reusing the previous user's one.
        authenticatedApiService = null
        // With no stored user only the cache is cleared; User.logout runs only when a user exists.
        getUser()?.logout()
    }

    override suspend fun getUserId() = getUser()?.userId

    override suspend fun isUserLoggedIn(): Boolean = getUser() != null

    /**
     * withTimeoutOrNull takes milliseconds and gives null when time runs out, and the elvis turns
     * that into false.
     */
    override suspend fun waitForLoggedInWithTimeout(timeout: Long): Boolean {
        return withTimeoutOrNull(timeout) {
            waitForLoggedIn()
        } ?: false
    }

    /**
     * Checks again right away with no pause and returns only after a user appears; it never
     * returns false.
     */
    private suspend fun waitForLoggedIn(): Boolean {
        while (!isUserLoggedIn())
            continue

        return true
    }

    override suspend fun getTokenData() = getUser()?.session?.tokens?.accessToken

    override fun createLoginIntent(context: Context): Intent {
        val urlBuilder = client.loginSettings
        // The state and nonce are 10 random characters each and the verifier is 60, which is
        // within the 43 to 128 characters PKCE allows.
        val state = Util.randomString(10)
        val nonce = Util.randomString(10)
        val codeVerifier = Util.randomString(60)
        val authState = AuthState(state, nonce, codeVerifier, null)

        // Persist the auth state so that the redirect can be matched to this request
        val stateStorage = urlBuilder.storage
        // The AuthState goes under the client's own authStateKey in the client's preferences,
        // because the redirect is matched against that stored entry.
        val prefs: SharedPreferences = stateStorage.preferences.value
        val editor = prefs.edit()
        editor.putString(urlBuilder.authStateKey, stateStorage.gson.toJson(authState))
        // apply saves asynchronously, so the entry may not be on disk yet when the intent is
        // returned.
        editor.apply()

        // The union with an empty set removes duplicate scopes, and the rest are joined with
        // spaces, so {"openid", "profile"} becomes "openid profile".
        val scopes = emptySet<String>().union(urlBuilder.scopes).joinToString(" ")

        // PKCE code challenge derived from the code verifier
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(codeVerifier.toByteArray(Charsets.UTF_8))
        // A SHA-256 digest is 32 bytes, which is 43 URL-safe Base64 characters without padding or
        // line breaks.
        val codeChallenge = Base64.encodeToString(
            digest.digest(),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )

        val configuration = urlBuilder.configuration
        val params = mutableMapOf(
            "client_id" to configuration.clientId,
            "redirect_uri" to configuration.redirectUri,
            "response_type" to "code",
            "state" to state,
            "scope" to scopes,
            "nonce" to nonce,
            "code_challenge" to codeChallenge,
            "code_challenge_method" to "S256"
        )
        // Added after the map is built, so it comes last in the query because mutableMapOf keeps
        // insertion order.
        params["prompt"] = "select_account"

        // URLEncoder encodes a space as "+", so the scope "openid profile" is sent as
        // "openid+profile".
        val query = params.map { (key, value) ->
            URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
        }.joinToString("&")
        val loginUrl = "${configuration.serverUrl}/oauth/authorize?$query"
        Timber.d("Login url: $loginUrl")

        val uri = Uri.parse(loginUrl)
        val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
        // A Custom Tab is used only when some installed app answers the Custom Tabs service
        // action; otherwise the URL opens in any browsable app.
        val authIntent = if (context.packageManager.queryIntentServices(serviceIntent, 0).isNotEmpty()) {
            CustomTabsIntent.Builder().build().intent.apply { data = uri }
        } else {
            Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE)
        }

        // initialize is what sets instance, so this throws when initialize has not run, after the
        // AuthState has already been saved.
        if (AuthResultLiveData.instance == null) {
            throw IllegalStateException("AuthorizationManagementActivity.setup must be called before this")
        }
        // The browser intent goes in the extra "authIntent" of an intent for
        // AuthorizationManagementActivity; the browser intent is not started here.
        return Intent(context, AuthorizationManagementActivity::class.java).putExtra("authIntent", authIntent)
    }

    override suspend fun fetchProfileData(): ProfileData? {
        // The user is fetched before suspendCoroutine because getUser suspends and cannot be
        // called inside its block.
        val user = getUser()

        return suspendCoroutine { result ->
            if (user == null) {
                result.resume(null)
                return@suspendCoroutine
            }
            user.fetchProfileData { either ->
                either.onSuccess { profileData ->
                    val address = profileData.addresses?.get(Address.AddressType.HOME)

                    // Each field goes through nullIfBlank before it is stored, and the city
                    // becomes the district field of ProfileData.
                    val firstName = profileData.name?.givenName?.nullIfBlank()
                    val lastName = profileData.name?.familyName?.nullIfBlank()
                    val email = profileData.email?.nullIfBlank()
                    val postalCode = address?.postalCode?.nullIfBlank()
                    val city = address?.locality?.nullIfBlank()
                    val phoneNumber = profileData.phoneNumber?.nullIfBlank()

                    result.resume(
                        ProfileData(
                            firstName = firstName,
                            lastName = lastName,
                            email = email,
                            postalCode = postalCode,
                            district = city,
                            phoneNumber = phoneNumber
                        )
                    )
                }
                either.onFailure { error ->
                    Timber.e("Failed to fetch profile data $error")
                    // A fetch failure gives null, as a missing user does, and only the error log
                    // tells the two apart.
                    result.resume(null)
                }
            }
        }
    }

    /**
     * Null when no user is stored or the user has no profile page URI.
     */
    override suspend fun getProfilePageUrl(): String? = getUser()?.profilePageUri?.toString()
}
