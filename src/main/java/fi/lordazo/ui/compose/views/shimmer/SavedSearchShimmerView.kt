/*
 * Shows a placeholder card for a saved search while real data is missing, with a fixed size so the
 * loading layout does not jump.
 */
package fi.lordazo.ui.compose.views.shimmer

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.theme.currentShapes

@Composable
fun SavedSearchShimmerView(
    modifier: Modifier = Modifier
) {
    // The size is applied after the caller's modifier, so any size the caller sets first is
    // overridden by 300 by 125 dp.
    Card(
        modifier = modifier.size(width = 300.dp, height = 125.dp),
        shape = currentShapes.medium
    ) {
        SavedSearchShimmerViewComposableSingletons.placeholderContent(this)
    }
}
