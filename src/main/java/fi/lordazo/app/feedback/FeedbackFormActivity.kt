/*
 * Shows the Compose feedback form and turns its success and back callbacks into activity
 * navigation.
 */
package fi.lordazo.app.feedback

import android.content.Intent
import android.os.Bundle
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.feedback.finished.SentFeedbackActivity
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.setThemedContent

@AndroidEntryPoint(BaseActivity::class)
class FeedbackFormActivity : Hilt_FeedbackFormActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openScreen()
        setThemedContent {
            // remember keeps this host across recompositions but not across activity recreation,
            // which makes a new one.
            val snackbarHostState = remember { SnackbarHostState() }
            // Back is routed through the dispatcher, so any registered back callback runs before
            // the default of finishing.
            FeedbackFormView(
                snackbarHostState = snackbarHostState,
                // The form is finished, so back from the sent screen leads past it.
                onShowSuccessScreen = {
                    startActivity(Intent(this, SentFeedbackActivity::class.java))
                    finish()
                },
                onMoveBack = { onBackPressedDispatcher.onBackPressed() }
            )
        }
    }
}
