package fi.lordazo.ui.compose.views.shimmer

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fi.lordazo.ui.compose.theme.currentShapes

@Composable
fun JobCardShimmerView(
    modifier: Modifier = Modifier
) {
    // No size is set here; the caller's modifier and the placeholder body decide it.
    Card(
        modifier = modifier,
        shape = currentShapes.medium
    ) {
        JobCardShimmerViewComposableSingletons.placeholderContent(this)
    }
}
