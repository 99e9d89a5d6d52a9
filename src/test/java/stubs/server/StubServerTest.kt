package stubs.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The stand-in server's own rules where they are subtle; the app's jobs are tested through its repositories. */
class StubServerTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(port = 0)
    }

    @After
    fun stop() = server.stop()

    private fun call(method: String, path: String, body: String? = null, token: String? = null): Pair<Int, JsonElement?> {
        val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val status = connection.responseCode
        val text = (if (status < 400) connection.inputStream else connection.errorStream).use { String(it.readBytes()) }
        return status to text.takeIf { it.isNotEmpty() }?.let { JsonParser.parseString(it) }
    }

    /** POST v5/5/apartments/cards with the map the app sends, as its Gson writes it. */
    private fun cards(body: String, token: String? = null): JsonObject {
        val (status, json) = call("POST", "v5/5/apartments/cards", body, token)
        assertEquals(200, status)
        return json!!.asJsonObject
    }

    private fun ids(result: JsonObject) = result.getAsJsonArray("cards").map { it.asJsonObject["id"].asLong }

    @Test
    fun `the count of a search is the number of cards its pages hold`() {
        val search = """"cardType":"100","price[min]":"100000","roomCount":[2,3],"sortBy":"price_asc""""
        val found = cards("{$search,\"limit\":0}")["found"].asInt
        val pages = (0 until 10).map { page -> cards("{$search,\"offset\":${page * 4},\"limit\":4}") }
        val all = pages.flatMap { ids(it) }
        assertTrue(found > 4)
        assertEquals(found, all.size)
        assertEquals(all.size, all.toSet().size)
        assertTrue(pages.all { it["found"].asInt == found })
        val byId = loadDataSet().apartments.associateBy { it.id }
        val prices = all.map { byId.getValue(it).price }
        assertEquals(prices.sorted(), prices)
    }

    @Test
    fun `every occurrence of a repeated key is a condition and features must all be there`() {
        val both = ids(cards("""{"cardType":"100","price[min]":"150000","price[min]":"200000","apartmentFeatures":[1,4],"limit":100}"""))
        val data = loadDataSet().apartments.filter { it.active && it.cardType == 100 }
        assertEquals(data.filter { it.price >= 200000 && it.features.containsAll(listOf(1, 4)) }.map { it.id }.toSet(), both.toSet())
    }

    @Test
    fun `cards by ids keep the order of the ids`() {
        val result = cards("""{"cardIds":["1005","1001","1003"],"limit":3}""")
        assertEquals(listOf(1005L, 1001L, 1003L), ids(result))
    }

    @Test
    fun `a polygon and the map bounds take the listings inside them`() {
        // A box around central Helsinki, as "longitude latitude" points.
        val geo = "MULTIPOLYGON(((24.80 60.10,25.10 60.10,25.10 60.25,24.80 60.25,24.80 60.10)))"
        val inPolygon = ids(cards("""{"inclusiveLocations[geo]":"$geo","limit":100}"""))
        val inBounds = ids(cards("""{"bounds[0][0]":60.25,"bounds[0][1]":24.80,"bounds[1][0]":60.10,"bounds[1][1]":25.10,"limit":100}"""))
        val expected = loadDataSet().apartments.filter { it.active && it.lat in 60.10..60.25 && it.lon in 24.80..25.10 }.map { it.id }.toSet()
        assertTrue(expected.isNotEmpty())
        assertEquals(expected, inPolygon.toSet())
        assertEquals(expected, inBounds.toSet())
    }

    @Test
    fun `favourites belong to the bearer of the token and need one`() {
        assertEquals(401, call("GET", "v5/5/apartments/user/favourites").first)
        assertEquals(200, call("POST", "v5/5/apartments/user/favourite/1002", token = "anna").first)
        assertEquals(listOf(1002L), call("GET", "v5/5/apartments/user/favourites", token = "anna").second!!.asJsonArray.map { it.asJsonObject["card_id"].asLong })
        assertEquals(0, call("GET", "v5/5/apartments/user/favourites", token = "pekka").second!!.asJsonArray.size())
        assertEquals(404, call("POST", "v5/5/apartments/user/favourite/1", token = "anna").first)
    }

    @Test
    fun `a saved search comes back with its location lists and finds what the search finds`() {
        val guard = """{"inputs":{"title":"Helsinki","email_viewings":false},"frequencies":[{"type":1,"frequency":1}],
            |"params":{"cardType":100,"inclusiveLocations":{"locationIds":[1]}}}""".trimMargin()
        val (status, saved) = call("POST", "v5/5/apartments/user/guards", guard, token = "anna")
        assertEquals(200, status)
        val locations = saved!!.asJsonObject["params"].asJsonObject["inclusiveLocations"].asJsonObject
        assertEquals(0, locations["locationNames"].asJsonArray.size())
        assertEquals("Helsinki, Uusimaa", saved.asJsonObject["resolved"].asJsonObject["locations"].asJsonArray[0].asJsonObject["name"].asString)
        val found = ids(cards("""{"cardType":"100","inclusiveLocations[locationIds]":[1],"limit":100}""")).toSet()
        val digests = call("GET", "v1/user/notifications?page=1&pageSize=10", token = "anna").second!!.asJsonArray
            .map { it.asJsonObject["data"].asJsonObject }
        // The first digests hold the matches that are new or cheaper this week: some of the search's cards.
        assertTrue(digests.isNotEmpty())
        digests.forEach { digest -> assertTrue(found.containsAll(digest["items"].asJsonArray.map { it.asLong })) }
    }
}
