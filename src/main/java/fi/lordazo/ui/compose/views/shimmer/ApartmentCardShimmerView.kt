package fi.lordazo.ui.compose.views.shimmer

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fi.lordazo.ui.compose.theme.currentShapes

@Composable
fun ApartmentCardShimmerView(
    modifier: Modifier = Modifier
) {
    // The height wraps the placeholder content, so the placeholder body decides how tall this
    // card is.
    Card(
        modifier = modifier.wrapContentHeight(),
        shape = currentShapes.medium
    ) {
        ApartmentCardShimmerViewComposableSingletons.placeholderContent(this)
    }
}
