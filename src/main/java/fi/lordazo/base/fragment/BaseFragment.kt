/*
 * Base fragment that logs each instance through CrashLoggerImpl when it is created, and offers
 * subclasses a helper that builds a themed ComposeView.
 */
package fi.lordazo.base.fragment

import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import fi.lordazo.analytics.crash.CrashLoggerImpl
import fi.lordazo.ui.compose.util.extensions.setThemedContent

abstract class BaseFragment : Fragment {

    constructor() : super()

    /**
     * Lets subclasses pass a layout resource, which Fragment inflates as the view.
     */
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CrashLoggerImpl.logMessage(this.toString())

    }

    /**
     * Uses requireContext, so call it only while the fragment is attached, typically from
     * onCreateView.
     */
    fun createComposeView(
        content: @Composable () -> Unit,
    ) : ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // for a fragment view follows the view lifecycle.
            setViewCompositionStrategy(
                ViewCompositionStrategy.
                DisposeOnViewTreeLifecycleDestroyed
            )
            setThemedContent(content)
        }
    }
}
