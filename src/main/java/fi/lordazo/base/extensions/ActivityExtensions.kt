/*
 * Activity helpers: pick the transition-override API by platform level, register a result launcher
 * that passes on only the result Intent, and set Compose content inside AppTheme.
 */
package fi.lordazo.base.extensions

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.AnimRes
import androidx.compose.runtime.Composable
import fi.lordazo.ui.compose.theme.AppTheme

fun ComponentActivity.overrideEnterAnimation(
    @AnimRes enterAnim: Int,
    @AnimRes exitAnim: Int,
) {
    // From API 34, overrideActivityTransition stores the animation for later open transitions.
    // Older versions apply overridePendingTransition only to the next transition, so it must
    // follow startActivity.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, enterAnim, exitAnim)
    } else {
        @Suppress("DEPRECATION")
        overridePendingTransition(enterAnim, exitAnim)
    }
}

fun ComponentActivity.overrideExitAnimation(
    @AnimRes enterAnim: Int,
    @AnimRes exitAnim: Int,
) {
    // Same split for closing; below API 34 it must follow finish().
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, enterAnim, exitAnim)
    } else {
        @Suppress("DEPRECATION")
        overridePendingTransition(enterAnim, exitAnim)
    }
}

/**
 * Consumes activity result data via [onResult]
 *
 */
fun ComponentActivity.registerActivityResult(
    onResult: (Intent?) -> Unit
): ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    // Registration throws IllegalStateException once the activity has reached STARTED. The result
    // code is dropped, so a cancelled launch reaches onResult too, often with null data.
    onResult(it.data)
}

/**
 * Modified version of [ComponentActivity.setContent] to pre-wrap content in [AppTheme].
 *
 */
fun ComponentActivity.setThemedContent(
    content: @Composable () -> Unit
) {
    setContent {
        AppTheme {
            content()
        }
    }
}
