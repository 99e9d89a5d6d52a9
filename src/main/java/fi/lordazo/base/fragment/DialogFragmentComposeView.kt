/*
 * Compose view that draws its content in a dialog's window and gives that window to Compose
 * through DialogWindowProvider. Content lives in a Compose state, and a flag stops a composition
 * from being created on attach until setContent has run. After that, setContent composes at once
 * if the view is already attached; otherwise attaching does it.
 */
package fi.lordazo.base.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Window

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.DialogWindowProvider

/**
 * A [ViewGroup] that renders composable content directly in a [DialogFragment]'s dialog window.
 * The composition is only created once content has been set through [setContent].
 */
@SuppressLint("ViewConstructor")
class DialogFragmentComposeView(
    context: Context,
    private val dialogProvider: () -> Dialog,
) : AbstractComposeView(context, null, 2131951631),
    DialogWindowProvider {

    /**
     * False until setContent, so attaching without content creates no composition.
     */
    private var shouldCreateComposition = false
    private val contentState = mutableStateOf<(@Composable () -> Unit)?>(null)

    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = shouldCreateComposition

    /**
     * Reports itself to accessibility services as a ComposeView.
     */
    override fun getAccessibilityClassName(): CharSequence = ComposeView::class.java.name


    /**
     * Asks the provider on every read; throws if the dialog has no window.
     */
    override val window: Window
        get() = dialogProvider.invoke().window!!

    fun setContent(content: @Composable () -> Unit) {
        shouldCreateComposition = true
        contentState.value = content
        // When not attached, the flag now set makes attaching create the composition.
        if (isAttachedToWindow) {
            createComposition()
        }
    }

    @Composable
    override fun Content() {
        // Renders nothing while no content has been set.
        contentState.value?.let {
            it.invoke()
        }
    }
}
