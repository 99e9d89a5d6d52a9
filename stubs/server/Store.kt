package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/** A notification of the notifications tab; [type] is notification_type (1-4), [time] in seconds. */
class Notification(val id: Long, val type: Int, val time: Long, var isNew: Boolean, val data: JsonObject)

/** An apartment saved search ("guard"): the app's inputs, frequencies and params as it sent them. */
class Guard(val id: Long, var inputs: JsonObject, var frequencies: JsonArray, var params: JsonObject, val created: Long)

/** A saved job search: title, frequency, push flag and params as the app sent them. */
class JobSearch(val id: Long, var title: String, var frequency: Int?, var push: Boolean?, var params: JsonObject)

/** What one signed-in user has done. The anonymous user's bucket keeps only messages and feedback. */
class UserState(val id: String) {
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
    /** The old e-mail login's password; null takes any. */
    var password: String? = null
    val favoriteApartments = LinkedHashMap<Long, Date>()
    val favoriteJobs = LinkedHashMap<Long, Date>()
    val guards = LinkedHashMap<Long, Guard>()
    val jobSearches = LinkedHashMap<Long, JobSearch>()
    /** Seen ids, the latest last. */
    val seenApartments = LinkedHashSet<Long>()
    val seenJobs = LinkedHashSet<Long>()
    val notifications = mutableListOf<Notification>()
    /** Push device id to device type. */
    val pushDevices = LinkedHashMap<String, Int>()
    val contactMessages = mutableListOf<JsonObject>()
    /** (apartment id, contact type) to count. */
    val contactCounts = LinkedHashMap<Pair<Long, Int>, Int>()
    val feedback = mutableListOf<JsonObject>()
    val reports = mutableListOf<JsonObject>()
    /** Seconds of the accepted terms of service, as the app sent them. */
    var termsAccepted: Long? = null
    var accountLinked = false
    var linkingDialogShown = false
}

class Lead(val id: Long, var status: String, var amount: Int, val type: String, var interactions: Int = 0)

class Store {
    private val ids = AtomicLong(1)
    fun nextId(): Long = ids.getAndIncrement()

    val users = LinkedHashMap<String, UserState>()
    val anonymous = UserState("anonymous")
    /** Tokens that this server issued, to their user's id. */
    private val issued = HashMap<String, String>()
    private val revoked = HashSet<String>()

    /** Views of each listing on top of the data set's popularity (PUT v1/apartments/viewcount). */
    val apartmentViews = HashMap<Long, Int>()
    /** Views and applications of each job (the job's stat URLs), keyed "id/kind". */
    val jobStats = HashMap<String, Int>()
    val leads = LinkedHashMap<Long, Lead>()
    /** Survey answers: answer id to (survey id, elements, state). */
    val surveyAnswers = LinkedHashMap<Long, Triple<Long, String?, String?>>()
    /** Bodies that the analytics collector received. */
    val collected = mutableListOf<String>()

    fun user(id: String): UserState = users.getOrPut(id) { UserState(id) }

    /**
     * The user of a bearer token: the one it was issued to, or else the token itself names the user (the
     * account stand-in's tokens). A token revoked by logout has no user.
     */
    fun userOf(token: String?): UserState? {
        if (token == null || token in revoked) return null
        return user(issued[token] ?: token)
    }

    fun issueToken(userId: String): String = UUID.randomUUID().toString().also { issued[it] = userId }

    fun revoke(token: String) {
        if (token in issued) revoked += token
    }
}
