/*
 * Hosts the suspicious-listing report screen in Compose and connects it to a Hilt view model.
 * onCreate first sets the content, then collects the view model's one-shot actions as back
 * navigation, finishing or an error snackbar, and last seeds the view state with the apartment id
 * from the intent. The snackbar placement and the screen share one host state, so messages sent
 * through the placement appear in the screen's snackbar host.
 */
package fi.lordazo.app.report

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.R
import fi.lordazo.app.report.util.model.ReportSuspiciousListingViewAction
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.extensions.getLongOrNull
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.setThemedContent
import fi.lordazo.base.ui.snackbar.HasSnackbarPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarWithHostStatePlacement
import fi.lordazo.domain.actions.message.MessageData
import kotlinx.coroutines.flow.update

@AndroidEntryPoint(BaseActivity::class)
class ReportSuspiciousListingActivity : Hilt_ReportSuspiciousListingActivity(), HasSnackbarPlacement {
    /**
     * Shared by the placement and the screen, so both show snackbars in the same host.
     */
    private val snackbarHostState = SnackbarHostState()

    /**
     * Held by the activity rather than built during composition: the message callbacks read it in
     * onResume, before the first frame composes the screen.
     */
    override val placement: SnackbarPlacement by lazy { SnackbarWithHostStatePlacement(lifecycleScope, snackbarHostState, this) }

    private val viewModel: ReportSuspiciousListingViewModel by viewModels()

    // Calls onResume once, on the first composition that happens while the activity is resumed
    @Composable
    fun resumeOnce() {
        val done = remember { mutableStateOf(false) }
        // The remembered flag survives recomposition, so onResume runs at most once per
        // composition; if the first frame composes before RESUMED, later recompositions check
        // again.
        if (!done.value && lifecycle.currentState == Lifecycle.State.RESUMED) {
            onResume()
            done.value = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setThemedContent {
            ReportSuspiciousListingScreen(
                viewState = viewModel.viewState.collectAsStateWithLifecycle().value,
                listener = viewModel,
                snackbarHostState = snackbarHostState
            )
            resumeOnce()
        }
        viewModel.actions.collectWithLifecycle(this) { action ->
            when (action) {
                // Going through the dispatcher lets registered back callbacks run, whereas
                // CloseScreen finishes directly.
                ReportSuspiciousListingViewAction.MoveBack -> onBackPressedDispatcher.onBackPressed()
                ReportSuspiciousListingViewAction.CloseScreen -> finish()
                ReportSuspiciousListingViewAction.ShowErrorMessage -> placement.show(MessageData(messageResId = R.string.something_went_wrong_message))
            }
        }
        // The extra is required: when it is missing, the not-null assertion throws and the
        // activity crashes.
        val apartmentId = intent.getLongOrNull("extra_apartment_id")!!
        val mutableViewState = viewModel.mutableViewState
        // Only a changed apartment id updates and persists the view state
        if (mutableViewState.value != mutableViewState.value.copy(apartmentId = apartmentId)) {
            mutableViewState.update { it.copy(apartmentId = apartmentId) }
            // Writing to the saved-state handle keeps the updated state across process recreation.
            viewModel.savedStateHandle["viewState"] = mutableViewState.value
        }
    }

    companion object
}
