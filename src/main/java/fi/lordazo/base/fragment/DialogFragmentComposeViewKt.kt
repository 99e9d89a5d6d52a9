/*
 * Builds a DialogFragmentComposeView for a DialogFragment that fills its parent and shows the
 * given content inside AppTheme. The window comes from the fragment's dialog, or from a newly
 * created, unshown Material dialog if none exists yet.
 */
package fi.lordazo.base.fragment

import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import fi.lordazo.base.R
import fi.lordazo.ui.compose.theme.AppTheme

fun DialogFragment.createDialogComposeView(content: @Composable () -> Unit): DialogFragmentComposeView {
    return DialogFragmentComposeView(
        requireContext(),
        { dialog ?: MaterialAlertDialogBuilder(requireContext()).create() }
    ).apply {
        setTag(R.id.dialog_fragment_content_compose_view_tag, false)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Disposes the composition whenever the view detaches from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        // Content is set before attaching, so the composition starts on attach.
        setContent {
            AppTheme {
                content()
            }
        }
    }
}
