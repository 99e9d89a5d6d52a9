package fi.lordazo.app.gallery

import android.content.Intent
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.viewpager2.widget.ViewPager2
import fi.lordazo.AppSystem
import fi.lordazo.R
import fi.lordazo.app.details.apartment.DetailsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/**
 * J16: the media gallery, opened as the details screen opens it (its launch with the listing's gallery data and the
 * tapped image) on a listing of the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class MediaGalleryTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)

    @After
    fun stopServer() = server.stop()

    /** The intent that the gallery's launch hands to the caller's launcher. */
    private class CapturingLauncher : ActivityResultLauncher<Intent>() {
        var intent: Intent? = null
        override fun launch(input: Intent, options: ActivityOptionsCompat?) { intent = input }
        override fun unregister() = Unit
        override val contract: ActivityResultContract<Intent, *> = ActivityResultContracts.StartActivityForResult()
    }

    @Test
    fun `the gallery opens at the tapped image and pages`() {
        val system = AppSystem(server)
        // Listing 1002 has six images.
        val data = DetailsServer(server).details(1002)
        assertEquals(6, data.mediaGalleryData.images.size)
        val launcher = CapturingLauncher()

        MediaGalleryActivity.launch(app, launcher, 2, data.mediaGalleryData, null)
        val gallery = system.launch(launcher.intent) as MediaGalleryActivity

        val pager = gallery.findViewById<ViewPager2>(R.id.viewPager)
        val counter = gallery.findViewById<TextView>(R.id.imageCounterTextView)
        assertEquals(2, pager.currentItem)
        assertEquals("3/6", counter.text.toString())

        pager.setCurrentItem(3, false)
        system.idle()

        assertEquals("4/6", counter.text.toString())
        assertEquals(3, gallery.viewModel.imagePosition)
    }
}
