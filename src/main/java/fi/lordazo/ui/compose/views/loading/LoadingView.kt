/*
 * Shows a full-screen loading state: a Box that fills its parent centres the dots view from
 * LoadingDotsPreview.
 */
package fi.lordazo.ui.compose.views.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LoadingView() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        LoadingDotsPreview()
    }
}
