/*
 * Shows three saved-search shimmer placeholders side by side in a row while saved searches load,
 * with 4dp of space above and below the row.
 */
package fi.lordazo.ui.compose.views.feed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.views.shimmer.SavedSearchShimmerView

@Composable
fun ShimmerSearchList() {
    Row(modifier = Modifier.padding(vertical = 4.dp)) {
        // Every placeholder, including the first, gets a 24dp start inset, so the row also begins
        // 24dp from its leading edge.
        SavedSearchShimmerView(
            modifier = Modifier.padding(
                start = 24.dp
            )
        )
        SavedSearchShimmerView(
            modifier = Modifier.padding(
                start = 24.dp
            )
        )
        SavedSearchShimmerView(
            modifier = Modifier.padding(
                start = 24.dp
            )
        )
    }
}
