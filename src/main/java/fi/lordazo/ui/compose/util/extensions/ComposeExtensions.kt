/*
 * Wraps ComposeView content in the app theme, tags nodes for tests, reads orientation and width
 * from the current configuration, and tracks whether the soft keyboard is open. The keyboard check
 * keeps a layout listener registered while composed and writes each layout's result into
 * remembered state.
 */
package fi.lordazo.ui.compose.util.extensions

import android.content.res.Configuration
import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import fi.lordazo.ui.compose.theme.AppTheme

/**
 * Sets view's content to [content] wrapped in [fi.lordazo.ui.compose.theme.AppTheme].
 */
fun ComposeView.setThemedContent(content: @Composable () -> Unit) {
    setContent {
        AppTheme {
            content()
        }
    }
}

/**
 * Wraps [content] in [fi.lordazo.ui.compose.theme.AppTheme].
 */
private fun WithAppTheme(content: @Composable () -> Unit): @Composable () -> Unit = {
    AppTheme {
        content()
    }
}

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.withTestTag(tag: String): Modifier {
    // Turning on testTagsAsResourceId lets UI Automator find this node by its tag as a resource
    // ID.
    return semantics { testTagsAsResourceId = true }.testTag(tag)
}

@Composable
fun isPortrait() = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

@Suppress("MagicNumber")
@Composable
fun isTablet() = LocalConfiguration.current.screenWidthDp >= 600

@Composable
fun isKeyboardVisibleAsState(): MutableState<Boolean> {
    val open = remember { mutableStateOf(false) }
    val rootView = LocalView.current
    val viewTreeObserver = rootView.viewTreeObserver
    // Keyed on the observer, so a new observer removes the old listener and registers a fresh one.
    DisposableEffect(viewTreeObserver) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)

            val screenHeight = rootView.rootView.height

            // The height of the root view that lies below the visible frame, e.g. height 2400 with
            // frame bottom 1600 gives 800, above 360.
            val keypadHeight = screenHeight - rect.bottom

            // The keyboard counts as open when it covers more than 15% of the screen
            open.value = keypadHeight > screenHeight * 0.15
        }

        viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    return open
}
