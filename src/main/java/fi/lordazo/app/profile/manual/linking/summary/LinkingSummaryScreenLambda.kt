/*
 * Callable that, given a Composer, calls ManualLinkingSummaryScreen again with the view model and
 * linked-account callback it captured.
 */
package fi.lordazo.app.profile.manual.linking.summary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts the summary screen composable when its scope is recomposed
class LinkingSummaryScreenLambda(
    private val viewModel: ManualLinkingSummaryViewModel,
    private val onAccountLinked: () -> Unit,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming changedFlags is not used; the captured changed value, with bit 1 set, goes
     * through updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> ManualLinkingSummaryScreen(viewModel, onAccountLinked, composer, updateChangedFlags(changed or 1))
            else -> ManualLinkingSummaryScreen(viewModel, onAccountLinked, composer, updateChangedFlags(changed or 1))
        }
    }
}
