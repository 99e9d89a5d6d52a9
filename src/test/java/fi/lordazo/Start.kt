package fi.lordazo

import android.app.Activity
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.oblera.account.webflows.activities.AuthResultLiveData
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import stubs.server.StubServer
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The start command (README.md): plays the system's part and nothing more. It starts the stand-in server, installs
 * the app's content providers (Robolectric leaves them out), sends the launcher intent, or an ACTION_VIEW intent for
 * `-Dstart.url=…`, or an explicit intent for `-Dstart.activity=<class>`, starts each activity that the app starts, runs the main looper, then prints the activity on top
 * and the text on its screen and saves the screen as `target/screen.png`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val server = StubServer.start(0)
        try {
            val system = AppSystem(server)
            val url = System.getProperty("start.url")
            val activity = System.getProperty("start.activity")
            val top = system.launch(
                url?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
                    ?: activity?.let { Intent().setClassName(RuntimeEnvironment.getApplication(), it) }
            )
            println("Activity on top: ${top.javaClass.name}")
            screenText(top.window.decorView).forEach { println("  $it") }
            savePng(top.window.decorView, File("screen.png").absoluteFile)
        } finally {
            server.stop()
        }
    }

    private fun screenText(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> composeText(view.semanticsOwner.rootSemanticsNode)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { screenText(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composeText(node: SemanticsNode): List<String> {
        val own = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        return own + node.children.flatMap { composeText(it) }
    }

    private fun savePng(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved: $file")
    }
}

/** What the system does for the app under Robolectric: its providers, its services, its intents, its looper. */
class AppSystem(server: StubServer) {
    private val app = RuntimeEnvironment.getApplication()

    init {
        System.setProperty("lordazo.api.url", server.baseUrl)
        System.setProperty("lordazo.recommendations.url", server.auroraUrl)
        System.setProperty("lordazo.survey.url", server.surveypalUrl)
        System.setProperty("lordazo.identity.url", server.identityUrl)
        System.setProperty("lordazo.collector.url", server.collectorUrl)
        // Each start is a new process: what the libraries kept of an earlier test goes.
        AuthResultLiveData.instance = null
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDelegatedInstance", null)
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
        // Compose's main-thread dispatcher outlives a test in the JVM (a static): the message and the frame it had
        // posted went with the earlier test's looper and Choreographer queues, and while it waits for them no screen
        // recomposes. Its own queue (the snapshot manager's work among it) is posted afresh; the earlier test's frames go.
        listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread).map { it[ContinuationInterceptor] as AndroidUiDispatcher }
            .distinct().forEach {
                ReflectionHelpers.getField<MutableList<*>>(it, "toRunOnFrame").clear()
                ReflectionHelpers.setField(it, "scheduledFrameDispatch", false)
                ReflectionHelpers.setField(it, "scheduledTrampolineDispatch", false)
                it.dispatch(EmptyCoroutineContext, Runnable {})
            }
        // The system names the app's process after its package when the manifest names none; Robolectric leaves the
        // name out, and WorkManager runs work at once only in the process of that name.
        app.applicationInfo.processName = app.packageName
        // The device is online: its default network has validated internet access, which WorkManager's network
        // constraint waits for.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // Binding a service of the app's creates the service itself, as it does on a device.
        System.setProperty("robolectric.bindRealServices", "true")
        // Frames come as the clock moves, as on a device: endless animations (shimmers) leave the looper idle between.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val providers = app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
        @Suppress("UNCHECKED_CAST")
        providers.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>, it.authority)
        }
    }

    /** Starts the launcher activity, or the one that takes [intent], and each activity started from there on. */
    fun launch(intent: Intent?): Activity {
        val first = intent?.setPackage(app.packageName)
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return follow(start(first))
    }

    /** Starts each activity that the app starts from [from] on, as the system does, and returns the one on top. */
    fun follow(from: Activity): Activity {
        var top = from
        while (true) {
            idle()
            // Robolectric hands the started intents back last first; an activity stack (startActivities) ends with
            // its last intent on top, as on a device.
            val next = generateSequence { shadowOf(app).nextStartedActivity ?: shadowOf(top).nextStartedActivity }.toList()
            if (next.isEmpty() || next.any { it.component?.packageName != app.packageName && it.`package` != app.packageName }) break
            next.asReversed().forEach { top = start(it) }
        }
        return top
    }

    /** Lets background work and the main looper run for a while, frames and delayed messages included. */
    fun idle() {
        repeat(20) {
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            runDueJobs()
        }
    }

    /**
     * The system starts the job service of each scheduled job (JobScheduler) that has no delay left, its network
     * being up; Robolectric only keeps the jobs.
     */
    private fun runDueJobs() {
        val scheduler = app.getSystemService(JobScheduler::class.java)
        scheduler.allPendingJobs.filter { it.minLatencyMillis == 0L }.forEach { job ->
            scheduler.cancel(job.id)
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.setupService(Class.forName(job.service.className) as Class<JobService>)
            val constructor = JobParameters::class.java.constructors.maxBy { it.parameterCount }
            var ints = 0
            val args = constructor.parameterTypes.map { type ->
                when (type) {
                    Int::class.javaPrimitiveType -> if (ints++ == 0) job.id else 0
                    Boolean::class.javaPrimitiveType -> false
                    PersistableBundle::class.java -> job.extras
                    Bundle::class.java -> job.transientExtras
                    else -> null
                }
            }
            service.onStartJob(constructor.newInstance(*args.toTypedArray()) as JobParameters)
        }
    }

    /** Lets the app run until [done] holds, for as long as a loaded machine may need (a minute at most). */
    fun idleUntil(done: () -> Boolean) {
        repeat(40) { if (done()) return; idle() }
        org.junit.Assert.assertTrue("timed out", done())
    }

    private fun start(intent: Intent): Activity {
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.targetActivity ?: info.name) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
