package fi.lordazo.repository

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.oblera.account.webflows.persistence.AccountStorage
import com.oblera.account.webflows.user.UserSession
import dagger.hilt.android.EarlyEntryPoints
import fi.lordazo.AppSystem
import fi.lordazo.base.di.entry.point.InitializerEntryPoint
import fi.lordazo.base.di.module.AnalyticsModule
import fi.lordazo.base.di.module.ApiModule
import fi.lordazo.domain.crash.reporting.CrashLogger
import fi.lordazo.repository.api.service.ApiService
import fi.lordazo.repository.app.authorization.AuthenticatedRequestExecutor
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import java.io.InputStreamReader

/**
 * The app's main API as its graph builds it: ApiModule's service over the account executor that App Startup has
 * initialized, on the stand-in server (AppSystem points `lordazo.api.url` at it), with user-1 signed in.
 */
class ServerApi {
    val app = RuntimeEnvironment.getApplication()
    val server: StubServer = StubServer.start(0)
    val api: ApiService
    val crashLogger: CrashLogger

    init {
        AccountStorage(app).writeSession(UserSession("user-1", UserSession.Tokens("user-1"), null))
        AppSystem(server)
        val executor = EarlyEntryPoints.get(app, InitializerEntryPoint::class.java).obleraAccountAuth
        api = ApiModule().getApiService(executor as AuthenticatedRequestExecutor)
        // Firebase is set up by its provider, which AppSystem has installed.
        crashLogger = AnalyticsModule().getCrashLogger()
    }

    fun stop() = server.stop()
}

/** The server's data set (stubs/server/data.json), read on its own to compute what a call must give. */
object DataSet {
    private val root = InputStreamReader(StubServer::class.java.getResourceAsStream("data.json")!!, Charsets.UTF_8)
        .use { JsonParser.parseReader(it).asJsonObject }
    val apartments: List<JsonObject> = root.getAsJsonArray("apartments").map { it.asJsonObject }
    val jobs: List<JsonObject> = root.getAsJsonArray("jobs").map { it.asJsonObject }
    val locations: List<JsonObject> = root.getAsJsonArray("locations").map { it.asJsonObject }
}

fun JsonObject.long(key: String): Long = get(key).asLong
fun JsonObject.int(key: String): Int? = get(key)?.takeIf { !it.isJsonNull }?.asInt
fun JsonObject.double(key: String): Double = get(key).asDouble
val JsonObject.active: Boolean get() = get("active").asBoolean
