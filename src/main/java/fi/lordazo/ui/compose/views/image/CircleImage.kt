package fi.lordazo.ui.compose.views.image

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

@Composable
fun CircleImage() {
    // The image source is never set, so composing this content always fails with a NullPointerException.
    val content: @Composable () -> Unit = {
        Image(
            value = throw NullPointerException(),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
    content()
}
