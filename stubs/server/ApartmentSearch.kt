package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.StringReader
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The parameters of POST v5/5/apartments/cards. The app posts its LordazoMultiMap as a JSON object, and
 * the same key can come more than once (e.g. price[min] from both the price and the rent section), so the
 * pairs are kept in order and every occurrence of a key is a condition of its own. A list value comes as a
 * JSON array; numbers may come as strings.
 */
class ApartmentQuery(val pairs: List<Pair<String, JsonElement>>) {

    fun has(key: String) = pairs.any { it.first == key }

    /** Every value under the key, with arrays flattened. */
    fun values(key: String): List<JsonElement> =
        pairs.filter { it.first == key }.flatMap { (_, v) -> if (v.isJsonArray) v.asJsonArray.toList() else listOf(v) }
            .filter { !it.isJsonNull }

    fun strings(key: String): List<String> = values(key).map { it.asString }

    fun ints(key: String): List<Int> = strings(key).map { it.trim().toDoubleOrNull()?.toInt() ?: badRequest("$key: '$it' is not a number") }

    fun doubles(key: String): List<Double> = strings(key).map { it.trim().toDoubleOrNull() ?: badRequest("$key: '$it' is not a number") }

    fun int(key: String): Int? = ints(key).lastOrNull()

    companion object {
        /** Reads the body's top-level object into pairs without merging repeated keys. */
        fun parse(body: String): ApartmentQuery {
            if (body.isBlank()) return ApartmentQuery(emptyList())
            val pairs = mutableListOf<Pair<String, JsonElement>>()
            try {
                JsonReader(StringReader(body)).use { reader ->
                    if (reader.peek() != JsonToken.BEGIN_OBJECT) badRequest("body is not a JSON object")
                    reader.beginObject()
                    while (reader.hasNext()) pairs += reader.nextName() to JsonParser.parseReader(reader)
                    reader.endObject()
                }
            } catch (e: HttpError) {
                throw e
            } catch (e: Exception) {
                badRequest("body is not JSON: ${e.message}")
            }
            return ApartmentQuery(pairs)
        }

        /**
         * The query of a saved apartment search, from the params that the app saved with it (the shape of
         * ApartmentSearchParamsRequestApiModel: ranges as {min, max}, lists as arrays).
         */
        fun fromSavedParams(params: JsonObject): ApartmentQuery {
            val pairs = mutableListOf<Pair<String, JsonElement>>()
            for ((key, value) in params.entrySet()) {
                if (value.isJsonNull) continue
                when {
                    key == "inclusiveLocations" && value.isJsonObject ->
                        for ((part, v) in value.asJsonObject.entrySet()) if (!v.isJsonNull) pairs += "inclusiveLocations[$part]" to v
                    value.isJsonObject -> for ((end, v) in value.asJsonObject.entrySet()) if (!v.isJsonNull) pairs += "$key[$end]" to v
                    else -> pairs += key to value
                }
            }
            return ApartmentQuery(pairs)
        }
    }
}

/** One page of a search, and the number of all matches. */
class SearchResult(val found: Int, val page: List<Apartment>)

class ApartmentSearch(private val catalog: Catalog, private val views: (Apartment) -> Int) {

    fun search(q: ApartmentQuery, favorites: Set<Long>, now: Long = System.currentTimeMillis()): SearchResult {
        val cardIds = q.strings("cardIds").map { it.trim().toLongOrNull() ?: badRequest("cardIds: '$it' is not an id") }
        val byIds = q.has("cardIds")
        // A search by ids also finds listings that are no longer active; a search by criteria does not.
        val candidates = if (byIds) cardIds.distinct().mapNotNull { catalog.apartments[it] }
        else catalog.data.apartments.filter { it.active }
        val matches = candidates.filter { matches(it, q, favorites, now) }
        val sorted = when (val sortBy = q.strings("sortBy").lastOrNull()) {
            null -> if (byIds) matches else matches.sortedWith(order("time_desc", now))
            else -> matches.sortedWith(order(sortBy, now))
        }
        val offset = q.int("offset") ?: 0
        if (offset < 0) badRequest("offset must not be negative")
        val limit = q.int("limit") ?: if (byIds) cardIds.size else DEFAULT_LIMIT
        if (limit < 0) badRequest("limit must not be negative")
        return SearchResult(sorted.size, sorted.drop(offset).take(limit))
    }

    /** Whether the listing meets every condition of the query. */
    fun matches(a: Apartment, q: ApartmentQuery, favorites: Set<Long> = emptySet(), now: Long = System.currentTimeMillis()): Boolean {
        val cardTypes = q.ints("cardType")
        if (cardTypes.isNotEmpty() && a.cardType !in cardTypes) return false
        if (!range(q, "price", a.price.toDouble())) return false
        // A lot's size is its area: the form sends the lot size of a lot search under size[...].
        if (!range(q, "size", if (a.isLot) a.lotSize?.toDouble() else a.size)) return false
        if (!range(q, "lotSize", a.lotSize?.toDouble())) return false
        if (!range(q, "constructionYear", a.year?.toDouble())) return false
        if (!oneOf(q, "buildingType", a.buildingType)) return false
        if (!oneOf(q, "vacationHomeType", a.vacationHouseType)) return false
        if (!oneOf(q, "lotType", a.lotType)) return false
        if (!oneOf(q, "roomCount", a.rooms?.coerceAtMost(7))) return false
        if (!oneOf(q, "habitationType", a.habitation)) return false
        if (!oneOf(q, "conditionType", a.condition)) return false
        if (!oneOf(q, "lotOwnershipType", a.lotOwnership)) return false
        if (!oneOf(q, "shoreOwnershipType", a.shoreOwnership)) return false
        if (!oneOf(q, "shoreType", a.shoreType)) return false
        val vendors = q.strings("vendorType")
        if (vendors.isNotEmpty() && a.vendor !in vendors) return false
        // Every feature asked for must be there.
        if (!a.features.containsAll(q.ints("apartmentFeatures"))) return false
        for (code in q.ints("newDevelopment")) if (!choice(code, a.newDevelopment)) return false
        for (code in q.ints("onlineOffer")) if (!choice(code, a.onlineOffer)) return false
        for (code in q.ints("presale")) if (!choice(code, a.presale)) return false
        if (q.ints("toriListing").any { it == 1 } && !a.toriListing) return false
        for (persons in q.ints("vacationHomeForPersons")) if ((a.beds ?: 0) < persons) return false
        val text = searchText(a)
        if (!q.strings("keywords").flatMap { it.lowercase().split(Regex("[\\s,]+")) }.filter { it.isNotEmpty() }.all { it in text }) return false
        if (!inLocations(a, q)) return false
        if (!inBounds(a, q)) return false
        for (when_ in q.strings("viewing")) if (!viewingWithin(a, when_, now)) return false
        for (period in q.strings("published")) if (!publishedWithin(a, period, now)) return false
        if (q.strings("filter").any { it == "favorites" } && a.id !in favorites) return false
        return true
    }

    /** Reads every parameter that a search reads, so that a malformed one is a bad request. */
    fun check(q: ApartmentQuery) {
        for (key in listOf("price", "size", "lotSize", "constructionYear")) {
            q.doubles("$key[min]")
            q.doubles("$key[max]")
        }
        for (key in listOf(
            "cardType", "buildingType", "vacationHomeType", "lotType", "roomCount", "habitationType", "conditionType",
            "lotOwnershipType", "shoreOwnershipType", "shoreType", "apartmentFeatures", "newDevelopment", "onlineOffer",
            "presale", "toriListing", "vacationHomeForPersons", "limit", "offset",
        )) q.ints(key)
        q.strings("inclusiveLocations[geo]").forEach { parseMultiPolygon(it) }
    }

    private fun range(q: ApartmentQuery, key: String, value: Double?): Boolean {
        val mins = q.doubles("$key[min]")
        val maxs = q.doubles("$key[max]")
        if (mins.isEmpty() && maxs.isEmpty()) return true
        if (value == null) return false
        return mins.all { value >= it } && maxs.all { value <= it }
    }

    private fun oneOf(q: ApartmentQuery, key: String, value: Int?): Boolean {
        val codes = q.ints(key)
        return codes.isEmpty() || (value != null && value in codes)
    }

    /** Codes of the newDevelopment, onlineOffer and presale choices: 1 = without, 2 = only with. */
    private fun choice(code: Int, value: Boolean) = when (code) {
        1 -> !value
        2 -> value
        else -> true
    }

    private fun searchText(a: Apartment) = listOfNotNull(
        a.title, a.description, a.street, a.zip, a.roomConfiguration, catalog.district(a)?.name, catalog.city(a)?.name,
    ).joinToString(" ").lowercase()

    /** Inclusive locations: the listing is in when it is in any of the ids, names or polygons sent. */
    private fun inLocations(a: Apartment, q: ApartmentQuery): Boolean {
        val ids = q.strings("inclusiveLocations[locationIds]").map { it.trim().toDoubleOrNull()?.toLong() ?: badRequest("locationIds: '$it'") }
        val names = q.strings("inclusiveLocations[locationNames]").map { it.trim().lowercase() }.filter { it.isNotEmpty() }
        val polygons = q.strings("inclusiveLocations[geo]").flatMap { parseMultiPolygon(it) }
        if (ids.isEmpty() && names.isEmpty() && polygons.isEmpty()) return true
        val district = catalog.district(a)
        val city = catalog.city(a)
        if (ids.any { it == a.locationId || it == city?.id }) return true
        val place = listOfNotNull(a.street, a.zip, district?.name, city?.name).joinToString(" ").lowercase()
        if (names.any { it in place }) return true
        return polygons.any { contains(it, a.lon, a.lat) }
    }

    /** bounds[0] is the north-west corner and bounds[1] the south-east one, each as [latitude, longitude]. */
    private fun inBounds(a: Apartment, q: ApartmentQuery): Boolean {
        val corners = listOf("bounds[0][0]", "bounds[0][1]", "bounds[1][0]", "bounds[1][1]").map { q.doubles(it).lastOrNull() }
        if (corners.all { it == null }) return true
        if (corners.any { it == null }) badRequest("bounds need both corners")
        val (lat1, lon1, lat2, lon2) = corners.map { it!! }
        return a.lat in minOf(lat1, lat2)..maxOf(lat1, lat2) && a.lon in minOf(lon1, lon2)..maxOf(lon1, lon2)
    }

    private fun viewingWithin(a: Apartment, period: String, now: Long): Boolean {
        val upcoming = catalog.viewingTimes(a).filter { it.second.time > now }
        return when (period) {
            "today" -> upcoming.any { sameDay(it.first.time, now) }
            "week" -> upcoming.any { it.first.time < now + TimeUnit.DAYS.toMillis(7) }
            else -> badRequest("viewing: '$period'")
        }
    }

    private fun publishedWithin(a: Apartment, period: String, now: Long): Boolean {
        val age = now - catalog.published(a).time
        return when (period) {
            "day" -> age <= TimeUnit.DAYS.toMillis(1)
            "week" -> age <= TimeUnit.DAYS.toMillis(7)
            else -> badRequest("published: '$period'")
        }
    }

    private fun sameDay(a: Long, b: Long): Boolean {
        val ca = Calendar.getInstance().apply { timeInMillis = a }
        val cb = Calendar.getInstance().apply { timeInMillis = b }
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR)
    }

    /** The sort orders of SortByApiData; ties go by id. */
    private fun order(sortBy: String, now: Long): Comparator<Apartment> {
        val byId = compareBy<Apartment> { it.id }
        val area = { a: Apartment -> if (a.isLot) a.lotSize?.toDouble() else a.size }
        return when (sortBy) {
            "time_desc" -> compareBy<Apartment> { it.publishedDaysAgo }.then(byId)
            "time_asc" -> compareByDescending<Apartment> { it.publishedDaysAgo }.then(byId)
            "price_asc" -> compareBy<Apartment> { it.price }.then(byId)
            "price_desc" -> compareByDescending<Apartment> { it.price }.then(byId)
            "size_asc" -> compareBy<Apartment, Double?>(nullsLast()) { area(it) }.then(byId)
            "size_desc" -> compareBy<Apartment, Double?>(nullsLast(reverseOrder())) { area(it) }.then(byId)
            "next_viewing" -> compareBy<Apartment, Long?>(nullsLast()) { catalog.nextViewing(it, now)?.first?.time }.then(byId)
            "popular" -> compareByDescending<Apartment> { views(it) }.then(byId)
            else -> badRequest("sortBy: '$sortBy'")
        }
    }

    companion object {
        const val DEFAULT_LIMIT = 20

        /** The rings of a WKT MULTIPOLYGON as lists of (longitude, latitude). */
        fun parseMultiPolygon(wkt: String): List<List<Pair<Double, Double>>> {
            val text = wkt.trim()
            if (!text.uppercase().startsWith("MULTIPOLYGON")) badRequest("geo is not a MULTIPOLYGON")
            val rings = Regex("\\(([^()]+)\\)").findAll(text).map { ring ->
                ring.groupValues[1].split(',').map { point ->
                    val xy = point.trim().split(Regex("\\s+")).map { it.toDoubleOrNull() ?: badRequest("geo: bad point '$point'") }
                    if (xy.size != 2) badRequest("geo: bad point '$point'")
                    xy[0] to xy[1]
                }
            }.toList()
            if (rings.isEmpty()) badRequest("geo has no polygon")
            return rings
        }

        /** Ray casting: whether the point (x = longitude, y = latitude) is inside the ring. */
        fun contains(ring: List<Pair<Double, Double>>, x: Double, y: Double): Boolean {
            var inside = false
            var j = ring.size - 1
            for (i in ring.indices) {
                val (xi, yi) = ring[i]
                val (xj, yj) = ring[j]
                if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) inside = !inside
                j = i
            }
            return inside
        }
    }
}

fun jsonArrayOf(values: Iterable<Any?>): JsonArray = JsonArray().apply {
    for (v in values) when (v) {
        null -> add(com.google.gson.JsonNull.INSTANCE)
        is JsonElement -> add(v)
        is Number -> add(JsonPrimitive(v))
        is Boolean -> add(JsonPrimitive(v))
        else -> add(JsonPrimitive(v.toString()))
    }
}
