/*
 * Embeds LoadingDotsView in Compose via AndroidView, with each composable giving a factory that
 * builds the view from the host Context.
 */
package fi.lordazo.ui.compose.views.loading

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import com.eyalbira.loadingdots.LoadingDots as LoadingDotsView

@Composable
fun LoadingDots() {
    val dotRadius = LocalDensity.current.density.toInt()
    // Keyed on the density as an Int, so the factory lambda survives recomposition until that
    // value changes.
    val loadingView = remember(dotRadius) { { context: Context -> LoadingDotsView(context) } }
    AndroidView(factory = loadingView)
}

@Composable
fun LoadingDotsPreview() {
    AndroidView(factory = { context -> LoadingDotsView(context) })
}
