package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The app's REST API: the endpoints of ApiService (paths relative to the base URL). The user-scoped ones
 * answer 401 without a bearer token.
 */
class MainApi(private val catalog: Catalog, private val store: Store, images: String) {
    private val views = Views(catalog, images)
    private val search = ApartmentSearch(catalog, ::viewsOf)
    private val week = TimeUnit.DAYS.toMillis(7)

    fun viewsOf(a: Apartment): Int = a.popularity + (store.apartmentViews[a.id] ?: 0)

    private fun signedIn(call: Call): UserState = store.userOf(call.token) ?: throw HttpError(401, "sign in first")

    /** Messages and feedback may come from anyone; a token that is sent must still be valid. */
    private fun userOrAnonymous(call: Call): UserState =
        if (call.token == null) store.anonymous else signedIn(call)

    private fun id(text: String?, what: String): Long = text?.trim()?.toLongOrNull() ?: badRequest("$what: '$text' is not an id")

    private fun apartment(text: String?): Apartment = catalog.apartments[id(text, "apartment")] ?: notFound("no apartment $text")

    /** An active job; with [ended], an ended one too. */
    private fun job(text: String?, ended: Boolean = false): Job =
        catalog.jobs[id(text, "job")]?.takeIf { ended || it.active } ?: notFound("no job $text")

    private fun JsonObject.string(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.long(key: String): Long? =
        get(key)?.takeIf { it.isJsonPrimitive }?.let { it.asString.toDoubleOrNull()?.toLong() ?: badRequest("$key is not a number") }

    private fun nowSeconds() = System.currentTimeMillis() / 1000

    val router = Router().apply {
        // ---- user ----
        on("POST", "v1/user/login") { call, _ ->
            val body = call.jsonObject()
            val email = body.string("user")?.trim()?.takeIf { '@' in it } ?: badRequest("user must be an e-mail address")
            val password = body.string("password")
            if (password.isNullOrEmpty()) badRequest("password is missing")
            val user = store.user("email:" + email.lowercase())
            if (user.password != null && user.password != password) throw HttpError(401, "wrong e-mail address or password")
            user.email = email
            userJson(user, store.issueToken(user.id))
        }
        on("POST", "v1/user/logout") { call, _ ->
            signedIn(call)
            store.revoke(call.token!!)
            null
        }
        on("GET", "v1/user") { call, _ -> userJson(signedIn(call), call.token!!) }
        on("GET", "v1/user/attributes") { call, _ ->
            val user = signedIn(call)
            json(listOfNotNull(user.termsAccepted?.let { obj("sysname" to "tos_data", "value" to it.toString()) }))
        }
        on("POST", "v1/user/attributes") { call, _ ->
            val user = signedIn(call)
            val tos = call.jsonObject().get("tos_data")?.takeIf { it.isJsonObject }?.asJsonObject ?: badRequest("tos_data is missing")
            user.termsAccepted = tos.long("value")?.takeIf { it > 0 } ?: badRequest("tos_data.value is missing")
            null
        }
        on("GET", "v1/core/latest_tos_ts") { _, _ -> obj("latest" to catalog.data.termsOfService.latest) }
        on("GET", "v1/content/tos") { _, _ -> obj("version_desc" to catalog.data.termsOfService.versionDesc) }

        // ---- push devices and notifications ----
        on("PUT", "v1/user/notifications/push/devices/{deviceId}") { call, p ->
            val user = signedIn(call)
            val type = call.form()["device_type"]?.toIntOrNull() ?: badRequest("device_type is missing")
            user.pushDevices[p.getValue("deviceId")] = type
            null
        }
        on("DELETE", "v1/user/notifications/push/devices/{deviceId}") { call, p ->
            signedIn(call).pushDevices.remove(p.getValue("deviceId"))
            null
        }
        on("PUT", "v1/user/notifications/mark") { call, _ ->
            val user = signedIn(call)
            val items = call.json().takeIf { it.isJsonArray }?.asJsonArray ?: badRequest("body is not a list")
            for (item in items) {
                val o = item.takeIf { it.isJsonObject }?.asJsonObject ?: badRequest("item is not an object")
                val id = o.long("id") ?: badRequest("id is missing")
                val seen = o.get("seen")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: true
                user.notifications.firstOrNull { it.id == id }?.isNew = !seen
            }
            null
        }
        on("GET", "v1/user/notifications") { call, _ ->
            val user = signedIn(call)
            val page = call.intQuery("page") ?: 1
            val size = call.intQuery("pageSize") ?: 10
            if (page < 1 || size < 1) badRequest("page and pageSize count from 1")
            json(user.notifications.sortedByDescending { it.id }.drop((page - 1) * size).take(size).map(::notificationJson))
        }
        on("GET", "v1/user/notifications/{itemId}") { call, p ->
            val id = id(p["itemId"], "notification")
            signedIn(call).notifications.firstOrNull { it.id == id }?.let(::notificationJson) ?: notFound("no notification $id")
        }

        // ---- apartments ----
        on("PUT", "v1/apartments/viewcount/{itemId}") { call, p ->
            val a = apartment(p["itemId"])
            call.form()["type"]?.toIntOrNull() ?: badRequest("type is missing")
            store.apartmentViews.merge(a.id, 1, Int::plus)
            null
        }
        on("POST", "v5/5/apartments/cards") { call, _ ->
            val q = ApartmentQuery.parse(call.text())
            val favorites = store.userOf(call.token)?.favoriteApartments?.keys ?: emptySet()
            val result = search.search(q, favorites)
            val fields = q.strings("fields")
            obj("found" to result.found, "cards" to result.page.map { views.card(it, fields) })
        }
        on("GET", "v5/5/apartments/search/locationsearch") { call, _ ->
            val query = call.query("query")?.trim()?.lowercase().orEmpty()
            val found = if (query.isEmpty()) emptyList() else catalog.data.locations
                .filter { it.name.lowercase().contains(query) }
                .sortedWith(compareBy({ !it.name.lowercase().startsWith(query) }, { it.city != null }, { it.name }))
                .take(10)
            json(found.map { obj("card" to obj("cardId" to it.id, "name" to it.name), "parent" to obj("name" to it.parent)) })
        }
        on("GET", "v1/apartments/listing_search") { call, _ ->
            val number = call.query("listing_number")?.trim()?.takeIf { it.isNotEmpty() } ?: badRequest("listing_number is missing")
            val found = catalog.data.apartments.filter {
                it.active && (it.listingNumber.equals(number, ignoreCase = true) || it.id.toString() == number)
            }
            obj("items_found" to found.size, "items_returned" to found.size, "items" to found.map { views.searchItem(it) }, "recommendations" to null)
        }
        on("GET", "v5/5/apartments/items/recommendations/{itemId}") { _, p ->
            val a = apartment(p["itemId"])
            val similar = catalog.data.apartments
                .filter { it.active && it.id != a.id && it.cardType == a.cardType }
                .sortedWith(compareBy({ catalog.city(it)?.id != catalog.city(a)?.id }, { Math.abs(it.price - a.price) }, { it.id }))
                .take(6)
            json(similar.map { views.card(it) })
        }
        on("GET", "v5/5/apartments/items/{itemId}") { _, p -> views.details(apartment(p["itemId"])) }
        on("GET", "v5/5/apartments/card/{cardId}/details/grid") { _, p -> views.grid(apartment(p["cardId"])) }
        on("GET", "v5/5/apartments/widgets/{cardId}") { _, p -> views.widgets(apartment(p["cardId"])) }
        on("GET", "v5/5/apartments/calculator") { call, _ -> views.loanCalculators(apartment(call.query("cardId"))) }
        on("POST", "v5/5/apartments/widgets/if/calculate") { call, _ ->
            val body = call.jsonObject()
            val type = body.string("type") ?: badRequest("type is missing")
            // The app sends the floor area in square metres under "size".
            val value = body.get("size")?.takeIf { it.isJsonPrimitive }?.asDouble?.takeIf { it >= 0 } ?: badRequest("size is missing")
            val yearly = when (type) {
                "home" -> 96.0 + value * 0.00035
                "vacationhome" -> 140.0 + value * 0.0005
                else -> badRequest("type: '$type'")
            }
            obj("price" to Math.round(yearly * 100) / 100.0)
        }
        on("POST", "v5/5/apartments/leads/create_lead") { call, _ ->
            val body = call.jsonObject()
            val status = body.string("status") ?: badRequest("status is missing")
            val type = body.string("leadType") ?: badRequest("leadType is missing")
            val lead = Lead(store.nextId(), status, body.long("amount")?.toInt() ?: 0, type)
            store.leads[lead.id] = lead
            obj("leadId" to lead.id)
        }
        on("PUT", "v5/5/apartments/leads/clickout_lead") { call, _ ->
            val body = call.jsonObject()
            val lead = store.leads[body.long("leadId") ?: badRequest("leadId is missing")] ?: notFound("no lead")
            lead.status = body.string("status") ?: badRequest("status is missing")
            null
        }
        on("PUT", "v5/5/apartments/leads/update_lead/{leadId}") { call, p ->
            val lead = store.leads[id(p["leadId"], "lead")] ?: notFound("no lead ${p["leadId"]}")
            val body = call.jsonObject()
            lead.interactions += body.long("interactions")?.toInt() ?: 1
            body.long("amount")?.let { lead.amount = it.toInt() }
            null
        }
        on("PUT", "v1/apartments/contact_seller_count") { call, _ ->
            val user = userOrAnonymous(call)
            val body = call.jsonObject()
            val a = apartment(body.string("itemId"))
            val type = body.long("contactType")?.toInt() ?: badRequest("contactType is missing")
            user.contactCounts.merge(a.id to type, 1, Int::plus)
            null
        }
        on("POST", "v1/apartments/contact_seller") { call, _ ->
            val user = userOrAnonymous(call)
            val body = call.jsonObject()
            apartment(body.string("itemId"))
            if (body.string("message").isNullOrBlank()) badRequest("message is missing")
            if (body.string("email").isNullOrBlank() && body.string("phone").isNullOrBlank()) badRequest("an e-mail address or a phone number is needed")
            user.contactMessages += body.deepCopy().apply { addProperty("sent", nowSeconds()) }
            null
        }
        on("POST", "v1/user/feedback") { call, _ ->
            val user = userOrAnonymous(call)
            val body = call.jsonObject()
            if (body.has("cardId")) {
                apartment(body.string("cardId"))
                val topic = body.string("topic")
                if (topic !in listOf("NOT_AVAILABLE", "SCAM", "DISCRIMINATORY_OR_OFFENSIVE", "OTHER")) badRequest("topic: '$topic'")
                user.reports += body.deepCopy()
            } else {
                if (body.string("feedback").isNullOrBlank()) badRequest("feedback is missing")
                user.feedback += body.deepCopy()
            }
            null
        }

        // ---- apartment favourites and saved searches ----
        on("GET", "v5/5/apartments/user/favourites") { call, _ ->
            json(signedIn(call).favoriteApartments.map { (id, created) -> obj("card_id" to id, "created" to created) })
        }
        on("POST", "v5/5/apartments/user/favourite/{itemId}") { call, p ->
            val user = signedIn(call)
            val a = apartment(p["itemId"])
            if (a.id !in user.favoriteApartments) {
                user.favoriteApartments[a.id] = Date()
                notifyFavorite(user, a)
            }
            null
        }
        on("DELETE", "v5/5/apartments/user/favourite/{itemId}") { call, p ->
            signedIn(call).favoriteApartments.remove(id(p["itemId"], "apartment"))
            null
        }
        on("GET", "v5/5/apartments/user/decorated-guards") { call, _ ->
            val guards = signedIn(call).guards.values
            val sorted = when (call.intQuery("sortBy")) {
                1 -> guards.sortedBy { it.created }
                2 -> guards.sortedByDescending { it.created }
                else -> guards.sortedBy { it.id }
            }
            json(sorted.map(::guardJson))
        }
        on("POST", "v5/5/apartments/user/guards") { call, _ ->
            val user = signedIn(call)
            val (inputs, frequencies, params) = guardBody(call)
            val guard = Guard(store.nextId(), inputs, frequencies, params, System.nanoTime())
            user.guards[guard.id] = guard
            notifyGuard(user, guard)
            guardJson(guard)
        }
        on("PUT", "v5/5/apartments/user/guards/{guardId}") { call, p ->
            val user = signedIn(call)
            val guard = user.guards[id(p["guardId"], "guard")] ?: notFound("no guard ${p["guardId"]}")
            val (inputs, frequencies, params) = guardBody(call)
            guard.inputs = inputs
            guard.frequencies = frequencies
            guard.params = params
            guardJson(guard)
        }
        on("DELETE", "v5/5/apartments/user/guard/{itemId}") { call, p ->
            signedIn(call).guards.remove(id(p["itemId"], "guard")) ?: notFound("no guard ${p["itemId"]}")
            null
        }

        // ---- seen items ----
        on("PUT", "v1/user/viewed/apartments/{itemId}") { call, p ->
            val user = signedIn(call)
            val a = apartment(p["itemId"])
            user.seenApartments.remove(a.id)
            user.seenApartments += a.id
            null
        }
        on("PUT", "v1/user/viewed/jobs/{itemId}") { call, p ->
            val user = signedIn(call)
            val j = catalog.jobs[id(p["itemId"], "job")] ?: notFound("no job ${p["itemId"]}")
            user.seenJobs.remove(j.id)
            user.seenJobs += j.id
            null
        }
        on("GET", "v1/user/viewed/apartments") { call, _ -> obj("viewed" to signedIn(call).seenApartments.reversed()) }
        on("GET", "v1/user/viewed/jobs") { call, _ -> obj("viewed" to signedIn(call).seenJobs.reversed()) }

        // ---- jobs ----
        on("GET", "v2/jobs/search") { call, _ ->
            val filter = JobFilter.of(call)
            val page = call.intQuery("page") ?: 1
            val size = call.intQuery("pageSize") ?: 20
            if (page < 1 || size < 0) badRequest("page counts from 1")
            val found = searchJobs(filter, call.intQuery("sortCriteria") ?: 5)
            val items = found.drop((page - 1) * size).take(size)
            obj("items_found" to found.size, "items_returned" to items.size, "items" to items.map { obj("cardData" to views.jobCard(it)) })
        }
        on("GET", "v1/jobs/search/count") { call, _ -> obj("count" to searchJobs(JobFilter.of(call), 5).size) }
        on("GET", "v1/jobs/line_of_businesses") { _, _ -> json(catalog.data.lineOfBusinesses.map { obj("id" to it.id, "name" to it.name) }) }
        on("GET", "v1/jobs/locations") { _, _ ->
            json(catalog.data.locations.filter { it.city == null }.sortedBy { it.name }.map { obj("id" to it.id, "name" to it.name) })
        }
        on("GET", "v1/jobs/items/active_ids") { call, _ ->
            val ids = call.query("ids").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.map { id(it, "job") }
            json(ids.filter { catalog.jobs[it]?.active == true }.distinct())
        }
        // An ended job's details come without the published status.
        on("GET", "v1/jobs/items/{itemId}") { call, p -> views.jobDetails(job(p["itemId"], ended = true), call.base) }
        on("GET", "v1/jobs/stats/{itemId}/{kind}") { _, p ->
            val j = job(p["itemId"])
            val kind = p.getValue("kind").takeIf { it == "view" || it == "application" } ?: notFound("no stat ${p["kind"]}")
            store.jobStats.merge("${j.id}/$kind", 1, Int::plus)
            null
        }
        on("GET", "v1/jobs/favorites/full") { call, _ ->
            val jobs = signedIn(call).favoriteJobs.keys.mapNotNull { catalog.jobs[it] }
            obj("items_returned" to jobs.size, "items_found" to jobs.size, "items" to jobs.map { views.favoriteJob(it) })
        }
        on("GET", "v1/jobs/favorites") { call, _ ->
            val ids = signedIn(call).favoriteJobs.keys.toList()
            obj("count" to ids.size, "favorite_jobs" to ids)
        }
        on("PUT", "v1/jobs/favorites/{itemId}") { call, p ->
            val user = signedIn(call)
            val j = job(p["itemId"])
            if (j.id !in user.favoriteJobs) {
                user.favoriteJobs[j.id] = Date()
                notifyJobFavorite(user, j)
            }
            null
        }
        on("DELETE", "v1/jobs/favorites/{itemId}") { call, p ->
            signedIn(call).favoriteJobs.remove(id(p["itemId"], "job"))
            null
        }
        on("GET", "v1/jobs/saved_searches") { call, _ ->
            val user = signedIn(call)
            json(user.jobSearches.values.map { jobSearchJson(user, it) })
        }
        on("POST", "v1/jobs/saved_searches") { call, _ ->
            val user = signedIn(call)
            val saved = jobSearchBody(call, JobSearch(store.nextId(), "", null, null, JsonObject()))
            user.jobSearches[saved.id] = saved
            notifyJobSearch(user, saved)
            jobSearchJson(user, saved)
        }
        on("PUT", "v1/jobs/saved_searches/{itemId}") { call, p ->
            val user = signedIn(call)
            val saved = user.jobSearches[id(p["itemId"], "saved search")] ?: notFound("no saved search ${p["itemId"]}")
            jobSearchJson(user, jobSearchBody(call, saved))
        }
        on("DELETE", "v1/jobs/saved_searches/{itemId}") { call, p ->
            signedIn(call).jobSearches.remove(id(p["itemId"], "saved search")) ?: notFound("no saved search ${p["itemId"]}")
            null
        }

        // ---- feed ----
        on("GET", "v1/feed/block/{typeId}/{seqNo}") { call, p ->
            if (p["seqNo"] != "1") notFound("no feed block ${p["seqNo"]}")
            val page = call.intQuery("page") ?: 1
            val size = call.intQuery("pageSize") ?: 6
            if (page < 1 || size < 0) badRequest("page counts from 1")
            when (p["typeId"]) {
                "2" -> json(catalog.data.apartments.filter { it.active && !it.isLot }
                    .sortedWith(compareByDescending<Apartment> { viewsOf(it) }.thenBy { it.id })
                    .drop((page - 1) * size).take(size).map { views.feedCard(it) })
                "3" -> json(catalog.data.jobs.filter { it.active }
                    .sortedWith(compareByDescending<Job> { it.popularity + (store.jobStats["${it.id}/view"] ?: 0) }.thenBy { it.id })
                    .drop((page - 1) * size).take(size).map { views.jobCard(it) })
                else -> notFound("no feed block type ${p["typeId"]}")
            }
        }

        // ---- linking an old account ----
        on("POST", "v1/user/manual_account_linking_info") { call, _ ->
            val user = signedIn(call)
            val old = oldAccount(call, user)
            obj(
                "favoritesApartments" to old.favoriteApartments.size,
                "savedSearchesApartments" to old.guards.size,
                "adsApartments" to 0,
                "favoritesJobs" to old.favoriteJobs.size,
                "savedSearchesJobs" to old.jobSearches.size,
            )
        }
        on("POST", "v1/user/link_accounts_manually") { call, _ ->
            val user = signedIn(call)
            val old = oldAccount(call, user)
            old.favoriteApartments.forEach { (id, created) -> user.favoriteApartments.putIfAbsent(id, created) }
            old.favoriteJobs.forEach { (id, created) -> user.favoriteJobs.putIfAbsent(id, created) }
            user.guards.putAll(old.guards)
            user.jobSearches.putAll(old.jobSearches)
            old.favoriteApartments.clear()
            old.favoriteJobs.clear()
            old.guards.clear()
            old.jobSearches.clear()
            user.accountLinked = true
            null
        }
        on("GET", "v1/user/oblera_auto_link_info") { call, _ ->
            val user = signedIn(call)
            obj("wasAccountLinked" to user.accountLinked, "wasPopupShown" to user.linkingDialogShown)
        }
        on("PUT", "v1/user/oblera_auto_link_info") { call, _ ->
            val user = signedIn(call)
            user.linkingDialogShown = call.jsonObject().get("wasPopupShown")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: badRequest("wasPopupShown is missing")
            null
        }
    }

    private fun oldAccount(call: Call, user: UserState): UserState {
        val token = call.jsonObject().string("token")?.takeIf { it.isNotBlank() } ?: badRequest("token is missing")
        val old = store.userOf(token) ?: throw HttpError(401, "the old account's session has ended")
        if (old === user) badRequest("that is the signed-in account")
        return old
    }

    private fun userJson(user: UserState, token: String) = obj(
        "id" to user.id,
        "user" to (user.email ?: user.id),
        "token" to token,
        "profile" to obj(
            "loginname" to (user.email ?: user.id),
            "email" to user.email,
            "firstname" to user.firstName,
            "lastname" to user.lastName,
            "mobilephone" to user.phone,
        ),
        "username_check" to null,
    )

    private fun notificationJson(n: Notification) =
        obj("id" to n.id, "notification_type" to n.type, "timestamp" to n.time, "is_new" to n.isNew, "data" to n.data)

    // ---- apartment saved searches ----

    private fun guardBody(call: Call): Triple<JsonObject, JsonArray, JsonObject> {
        val body = call.jsonObject()
        val inputs = body.get("inputs")?.takeIf { it.isJsonObject }?.asJsonObject ?: badRequest("inputs are missing")
        if (inputs.string("title").isNullOrBlank()) badRequest("inputs.title is missing")
        val frequencies = body.get("frequencies")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        for (f in frequencies) {
            val o = f.takeIf { it.isJsonObject }?.asJsonObject ?: badRequest("a frequency is not an object")
            if (o.long("type") !in listOf(1L, 2L) || o.long("frequency") == null) badRequest("frequency: $o")
        }
        val params = body.get("params")?.takeIf { it.isJsonObject }?.asJsonObject ?: badRequest("params are missing")
        if (params.long("cardType")?.toInt() !in 100..104) badRequest("params.cardType: ${params.get("cardType")}")
        search.check(ApartmentQuery.fromSavedParams(params))
        return Triple(inputs.deepCopy(), frequencies.deepCopy(), params.deepCopy())
    }

    /** ApartmentSearchGuardResponseApiModel: the params as saved, with the location lists always present. */
    private fun guardJson(g: Guard): JsonObject {
        val params = g.params.deepCopy()
        val inclusive = params.get("inclusiveLocations")?.takeIf { it.isJsonObject }?.asJsonObject
        val ids = inclusive?.get("locationIds")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asLong } ?: emptyList()
        if (inclusive != null) {
            if (inclusive.get("locationIds")?.isJsonArray != true) inclusive.add("locationIds", JsonArray())
            if (inclusive.get("locationNames")?.isJsonArray != true) inclusive.add("locationNames", JsonArray())
            if (!inclusive.has("geo")) inclusive.add("geo", JsonNull.INSTANCE)
        }
        return obj(
            "guard_id" to g.id,
            "inputs" to g.inputs,
            "frequencies" to g.frequencies,
            "params" to params,
            "resolved" to obj("locations" to ids.mapNotNull { catalog.locations[it] }.map { obj("id" to it.id, "name" to "${it.name}, ${it.parent}") }),
        )
    }

    private fun notifyGuard(user: UserState, g: Guard) {
        val q = ApartmentQuery.fromSavedParams(g.params)
        val now = System.currentTimeMillis()
        val matches = catalog.data.apartments.filter { it.active && search.matches(it, q, user.favoriteApartments.keys, now) }
        val title = g.inputs.string("title")
        val fresh = matches.filter { now - catalog.published(it).time <= week }.sortedBy { it.publishedDaysAgo }
        if (fresh.isNotEmpty()) notify(user, 1, obj(
            "id" to g.id, "name" to title, "event_type" to 1,
            "event_data" to fresh.take(5).map { views.notificationApartment(it, null) },
            "items_found" to fresh.size, "items" to fresh.map { it.id },
        ))
        val cheaper = matches.filter { a -> catalog.priceChanged(a)?.let { now - it.time <= week } == true }
        if (cheaper.isNotEmpty()) notify(user, 1, obj(
            "id" to g.id, "name" to title, "event_type" to 2,
            "event_data" to cheaper.take(5).map { views.notificationApartment(it, it.previousPrice) },
            "items_found" to cheaper.size, "items" to cheaper.map { it.id },
        ))
    }

    /** A favourite whose price has changed in the last week gets its notification. */
    private fun notifyFavorite(user: UserState, a: Apartment) {
        val changed = catalog.priceChanged(a) ?: return
        if (System.currentTimeMillis() - changed.time > week) return
        notify(user, 2, obj(
            "name" to a.title,
            "event_data" to obj("favouriteId" to a.id, "target_ids" to listOf(a.id), "apt_data" to views.notificationApartment(a, a.previousPrice)),
            "items" to listOf(a.id),
        ))
    }

    /** A favourite job whose application ends within a week gets its notification. */
    private fun notifyJobFavorite(user: UserState, j: Job) {
        if (catalog.applicationEnds(j).time - System.currentTimeMillis() > week) return
        notify(user, 4, obj("name" to j.title, "items" to listOf(j.id)))
    }

    private fun notifyJobSearch(user: UserState, s: JobSearch) {
        val now = System.currentTimeMillis()
        val fresh = searchJobs(JobFilter.of(s.params), 6).filter { now - catalog.published(it).time <= week }
        if (fresh.isEmpty()) return
        notify(user, 3, obj(
            "id" to s.id, "name" to s.title,
            "event_data" to fresh.take(5).map { obj("id" to it.id, "title" to it.title, "img_url" to views.jobLogo(it)) },
            "items_found" to fresh.size, "items" to fresh.map { it.id },
        ))
    }

    private fun notify(user: UserState, type: Int, data: JsonObject) {
        user.notifications += Notification(store.nextId(), type, nowSeconds(), true, data)
    }

    // ---- jobs ----

    private fun searchJobs(f: JobFilter, sort: Int): List<Job> {
        val found = catalog.data.jobs.filter { it.active && f.matches(it, jobText(it)) }
        return when (sort) {
            5 -> found.sortedWith(compareByDescending<Job> { f.hits(it.title.lowercase()) }.thenByDescending { it.popularity }.thenBy { it.id })
            6 -> found.sortedWith(compareBy<Job> { it.publishedDaysAgo }.thenBy { it.id })
            7 -> found.sortedWith(compareByDescending<Job> { it.publishedDaysAgo }.thenBy { it.id })
            8 -> found.sortedWith(compareBy<Job> { it.applicationEndsInDays }.thenBy { it.id })
            else -> badRequest("sortCriteria: $sort")
        }
    }

    private fun jobText(j: Job) = listOfNotNull(
        j.title, j.employer, j.description, catalog.lineOfBusinesses[j.lineOfBusinessId]?.name, views.jobPlaces(j),
    ).joinToString(" ").lowercase()

    private fun jobSearchBody(call: Call, into: JobSearch): JobSearch {
        val body = call.jsonObject()
        into.title = body.string("title")?.takeIf { it.isNotBlank() } ?: badRequest("title is missing")
        into.frequency = body.long("frequency")?.toInt()
        into.push = body.get("push_notification")?.takeIf { it.isJsonPrimitive }?.asBoolean
        into.params = body.get("params")?.takeIf { it.isJsonObject }?.asJsonObject?.deepCopy() ?: JsonObject()
        JobFilter.of(into.params)
        return into
    }

    /** SavedJobSearchResponse: every key of params is there, null when it was not saved. */
    private fun jobSearchJson(user: UserState, s: JobSearch): JsonObject {
        val params = JsonObject()
        for (key in listOf("keywords", "locationIDs", "lineOfBusinessIDs", "categoryIDs", "typeIDs"))
            params.add(key, s.params.get(key) ?: JsonNull.INSTANCE)
        return obj(
            "id" to s.id,
            "title" to s.title,
            "email" to user.email,
            "secondary_email" to null,
            "frequency" to s.frequency,
            "email_about_viewings" to false,
            "push_notification" to s.push,
            "params" to params,
        )
    }
}

/** The filters of a job search; keywords must all be found, excluded ones must not be. */
class JobFilter(
    private val ids: List<Long>,
    private val lineOfBusinesses: List<Long>,
    private val locations: List<Long>,
    private val jobTypes: List<Int>,
    private val employmentTypes: List<Int>,
    private val keywords: List<String>,
    private val excluded: List<String>,
) {
    fun matches(j: Job, text: String): Boolean =
        (ids.isEmpty() || j.id in ids) &&
            (lineOfBusinesses.isEmpty() || j.lineOfBusinessId in lineOfBusinesses) &&
            (locations.isEmpty() || j.locationIds.any { it in locations }) &&
            (jobTypes.isEmpty() || j.jobType in jobTypes) &&
            (employmentTypes.isEmpty() || j.employmentType in employmentTypes) &&
            keywords.all { it in text } && excluded.none { it in text }

    /** How many of the keywords the title holds, for the best-first order. */
    fun hits(text: String) = keywords.count { it in text }

    companion object {
        private fun words(texts: List<String>) = texts.flatMap { it.lowercase().split(Regex("[\\s,]+")) }.filter { it.isNotEmpty() }

        private fun numbers(values: List<String>, what: String) =
            values.flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }.map { it.toLongOrNull() ?: badRequest("$what: '$it'") }

        fun of(call: Call) = JobFilter(
            numbers(call.queries("itemIDs"), "itemIDs"),
            numbers(call.queries("lineOfBusinessIDs"), "lineOfBusinessIDs"),
            numbers(call.queries("locationIDs"), "locationIDs"),
            numbers(call.queries("categoryIDs"), "categoryIDs").map { it.toInt() },
            numbers(call.queries("typeIDs"), "typeIDs").map { it.toInt() },
            words(call.queries("keywords")),
            words(call.queries("excludingKeywords")),
        )

        /** The params of a saved job search: id lists as arrays, keywords as one space-separated string. */
        fun of(params: JsonObject): JobFilter {
            fun list(key: String): List<String> = when (val v: JsonElement? = params.get(key)) {
                null, is JsonNull -> emptyList()
                is JsonArray -> v.map { it.asString }
                else -> listOf(v.asString)
            }
            return JobFilter(
                emptyList(),
                numbers(list("lineOfBusinessIDs"), "lineOfBusinessIDs"),
                numbers(list("locationIDs"), "locationIDs"),
                numbers(list("categoryIDs"), "categoryIDs").map { it.toInt() },
                numbers(list("typeIDs"), "typeIDs").map { it.toInt() },
                words(list("keywords")),
                emptyList(),
            )
        }
    }
}
