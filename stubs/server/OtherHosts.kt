package stubs.server

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.UUID
import javax.imageio.ImageIO

// The other hosts that the app's jobs call: recommendations (AuroraService), surveys
// (SurveypalApiService), the analytics tracker's collector and identity service, and the listings' images.

/** AuroraService: the recommended listings of an environment, the most viewed active ones first. */
fun auroraRouter(catalog: Catalog, viewsOf: (Apartment) -> Int) = Router().apply {
    on("GET", "realestate/{sdrn}") { _, p ->
        val sdrn = p.getValue("sdrn")
        if (!sdrn.startsWith("sdrn:") || sdrn.substringAfterLast(':').isEmpty()) badRequest("not an sdrn: '$sdrn'")
        val items = catalog.data.apartments.filter { it.active && !it.isLot }
            .sortedWith(compareByDescending<Apartment> { viewsOf(it) }.thenBy { it.id })
            .take(10)
        obj("items" to items.map { obj("cid" to it.id.toString()) }, "size" to items.size)
    }
}

/** SurveypalApiService: the data set's surveys; answers are kept. Every request needs its X-Auth-Token. */
fun surveypalRouter(catalog: Catalog, store: Store) = Router().apply {
    fun survey(call: Call, id: String?): Survey {
        if (call.header("X-Auth-Token").isNullOrBlank()) throw HttpError(401, "X-Auth-Token is missing")
        return id?.toLongOrNull()?.let { catalog.surveys[it] } ?: notFound("no survey $id")
    }
    on("PUT", "survey/{id}/answer/external") { call, p ->
        val survey = survey(call, p["id"])
        val answerId = store.nextId()
        store.surveyAnswers[answerId] = Triple(survey.id, null, null)
        obj("answerId" to answerId)
    }
    on("GET", "survey/{id}/elements") { call, p -> json(survey(call, p["id"]).questions.map { obj("text" to it) }) }
    on("PUT", "answer/{id}/data") { call, p ->
        if (call.header("X-Auth-Token").isNullOrBlank()) throw HttpError(401, "X-Auth-Token is missing")
        val answerId = p["id"]?.toLongOrNull() ?: notFound("no answer ${p["id"]}")
        val answer = store.surveyAnswers[answerId] ?: notFound("no answer $answerId")
        val elements = call.query("elements") ?: badRequest("elements are missing")
        val state = call.query("state") ?: badRequest("state is missing")
        store.surveyAnswers[answerId] = Triple(answer.first, elements, state)
        null
    }
}

/** The tracker's event collector: every batch it is sent is kept (gzip bodies are unpacked). */
fun collectorRouter(store: Store) = object : Router() {
    override fun dispatch(call: Call): Any? {
        if (call.method != "POST") throw HttpError(405, "the collector takes POST")
        store.collected += call.text()
        return null
    }
}

/** The tracker's identity service: an identity for the environment it is asked about. */
fun identityRouter() = object : Router() {
    override fun dispatch(call: Call): Any? {
        if (call.method != "POST") throw HttpError(405, "the identity service takes POST")
        val body = call.json().takeIf { it.isJsonObject }?.asJsonObject
        val environmentId = body?.get("environmentId")?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
            ?: UUID.randomUUID().toString()
        val userId = body?.get("userId")?.takeIf { it.isJsonPrimitive }?.asString
        return obj(
            "data" to obj(
                "environmentId" to environmentId,
                "jwe" to "jwe." + environmentId,
                "userId" to userId,
                "adId" to null,
                "doTracking" to true,
                "refreshAfter" to null,
            ),
        )
    }
}

/**
 * The listings' image host: each image of the data set (listing photos, logos, portraits) is made on request as a
 * plain placeholder, a PNG of one solid colour that its path picks.
 */
fun imagesRouter() = object : Router() {
    override fun dispatch(call: Call): Any? {
        if (call.method != "GET") throw HttpError(405, "the image host takes GET")
        val colour = Color.HSBtoRGB((call.path.joinToString("/").hashCode() and 0xff) / 256f, 0.35f, 0.75f)
        val image = BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, 640, 480, IntArray(640 * 480) { colour }, 0, 640)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
