package fi.lordazo.app.jobs.worker

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.JsonParser
import fi.lordazo.AppSystem
import fi.lordazo.R
import fi.lordazo.app.jobs.form.task.area.JobTaskAreaActivity
import fi.lordazo.app.jobs.form.task.area.JobTaskAreaAdapter
import fi.lordazo.storage.app.AppSharedPrefs
import fi.lordazo.storage.consent.ConsentsSharedPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit

/**
 * The weekly refresh of the job categories: a start more than a week after the last refresh enqueues
 * FetchJobsCategoriesWorker for when the network is up, the system runs it, and the stored categories are what
 * the job form's task-area picker shows.
 */
@RunWith(RobolectricTestRunner::class)
class JobCategoriesRefreshTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)

    @After
    fun stopServer() = server.stop()

    private fun categoryWork() =
        WorkManager.getInstance(app).getWorkInfosByTag(FetchJobsCategoriesWorker::class.java.name).get()

    @Test
    fun `the start refreshes the job categories once a week when the network is up`() {
        ConsentsSharedPrefs(app).setConsentTime(System.currentTimeMillis())
        // The categories were last refreshed eight days ago.
        AppSharedPrefs(app).lastSyncTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)
        val system = AppSystem(server)
        system.launch(null)

        system.idleUntil { categoryWork().singleOrNull()?.state == WorkInfo.State.SUCCEEDED }
        assertEquals(NetworkType.CONNECTED, categoryWork().single().constraints.requiredNetworkType)

        val picker = system.launch(Intent(app, JobTaskAreaActivity::class.java))
        val adapter = picker.findViewById<RecyclerView>(R.id.recyclerView).adapter as JobTaskAreaAdapter
        system.idleUntil { adapter.items.isNotEmpty() }
        val categories = InputStreamReader(StubServer::class.java.getResourceAsStream("data.json")!!, Charsets.UTF_8)
            .use { JsonParser.parseReader(it).asJsonObject.getAsJsonArray("lineOfBusinesses") }
            .map { it.asJsonObject.get("name").asString }
        assertEquals(categories, adapter.items.map { it.name })

        // Another start within the week leaves them be.
        AppSystem(server).launch(null)
        assertEquals(1, categoryWork().size)
    }
}
