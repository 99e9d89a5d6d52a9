// A stand-in for the app's server, for tests and the start command: not part of the app. It answers the
// app's REST API (repository/api/service/ApiService.kt) and the other hosts that the app's jobs call
// (AuroraService, SurveypalApiService, the analytics tracker's collector and identity service) on loopback,
// from the data set in data.json beside it. What signed-in users do (favourites, saved searches, seen
// items, notifications, push devices, messages, feedback, terms accepted) is kept in memory per user.
package stubs.server

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StubServer private constructor(private val http: HttpServer, private val executor: ExecutorService, val store: Store) {

    private val root = "http://127.0.0.1:${http.address.port}/"

    /** The app's API base URL (ApiService). */
    val baseUrl: String get() = "${root}api/"

    /** AuroraService */
    val auroraUrl: String get() = "${root}aurora/"

    /** SurveypalApiService */
    val surveypalUrl: String get() = "${root}surveypal/"

    /** The analytics tracker's event collector. */
    val collectorUrl: String get() = "${root}collector/"

    /** The analytics tracker's identity service. */
    val identityUrl: String get() = "${root}cis/"

    val port: Int get() = http.address.port

    /**
     * A token for the user [userId] with the given profile, for the account stand-in. A token that this
     * server did not issue names its user by itself.
     */
    fun issueToken(userId: String, email: String? = null, firstName: String? = null, lastName: String? = null): String =
        synchronized(store) {
            store.user(userId).apply {
                email?.let { this.email = it }
                firstName?.let { this.firstName = it }
                lastName?.let { this.lastName = it }
            }
            store.issueToken(userId)
        }

    fun stop() {
        http.stop(0)
        executor.shutdownNow()
    }

    companion object {
        /** Starts the server on the loopback port [port]; 0 takes a free one. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): StubServer {
            val catalog = Catalog(loadDataSet(), System.currentTimeMillis())
            val store = Store()
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val api = MainApi(catalog, store, "http://127.0.0.1:${http.address.port}/images")
            val hosts = mapOf(
                "/api/" to api.router,
                "/aurora/" to auroraRouter(catalog, api::viewsOf),
                "/surveypal/" to surveypalRouter(catalog, store),
                "/collector/" to collectorRouter(store),
                "/cis/" to identityRouter(),
                "/images/" to imagesRouter(),
            )
            // One request at a time touches the store.
            for ((prefix, router) in hosts) http.createContext(prefix) { exchange -> synchronized(store) { serve(exchange, prefix, router) } }
            val executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-server").apply { isDaemon = true } }
            http.executor = executor
            http.start()
            return StubServer(http, executor, store)
        }

        /** The start command: `java -cp <class path> stubs.server.StubServer [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8080)
            println("Stand-in server: API ${server.baseUrl}, recommendations ${server.auroraUrl}, surveys ${server.surveypalUrl}, " +
                "collector ${server.collectorUrl}, identity ${server.identityUrl}")
            Thread.currentThread().join()
        }
    }
}
