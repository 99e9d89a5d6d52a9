package fi.lordazo.app.report

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.Lifecycle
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
    var snackbarPlacement: SnackbarPlacement? = null

    /**
     * Set by the first composition; asking for it before that throws.
     */
    override val placement: SnackbarPlacement
        get() = snackbarPlacement!!

    private val viewModel: ReportSuspiciousListingViewModel by viewModels()

    // Calls onResume once, on the first composition that happens while the activity is resumed
    @Composable
    fun resumeOnce() {
        val done = remember { mutableStateOf(false) }
        // done lives in remember, so onResume runs once per composition; if the first composition
        // happens before RESUMED, a later recomposition makes the call.
        if (!done.value && lifecycle.currentState == Lifecycle.State.RESUMED) {
            onResume()
            done.value = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setThemedContent {
            val coroutineScope = rememberCoroutineScope()
            val snackbarHostState = remember { SnackbarHostState() }
            // This runs on every recomposition and replaces the placement; before the first
            // composition it is null, so ShowErrorMessage shows nothing.
            snackbarPlacement = SnackbarWithHostStatePlacement(coroutineScope, snackbarHostState, this)
            ReportSuspiciousListingScreen(
                viewState = viewModel.viewState.collectAsStateWithLifecycle().value,
                listener = viewModel,
                snackbarHostState = snackbarHostState
            )
            resumeOnce()
        }
        viewModel.actions.collectWithLifecycle(this) { action ->
            when (action) {
                // Going through the dispatcher lets registered back callbacks handle MoveBack,
                // unlike CloseScreen, which finishes directly.
                ReportSuspiciousListingViewAction.MoveBack -> onBackPressedDispatcher.onBackPressed()
                ReportSuspiciousListingViewAction.CloseScreen -> finish()
                ReportSuspiciousListingViewAction.ShowErrorMessage -> snackbarPlacement?.show(MessageData(messageResId = R.string.something_went_wrong_message))
            }
        }
        // The activity cannot run without extra_apartment_id; a missing extra throws here.
        val apartmentId = intent.getLongOrNull("extra_apartment_id")!!
        val mutableViewState = viewModel.mutableViewState
        // Only a changed apartment id updates and persists the view state
        if (mutableViewState.value != mutableViewState.value.copy(apartmentId = apartmentId)) {
            mutableViewState.update { it.copy(apartmentId = apartmentId) }
            // The state is stored under the "viewState" key.
            viewModel.savedStateHandle["viewState"] = mutableViewState.value
        }
    }

    companion object
}
