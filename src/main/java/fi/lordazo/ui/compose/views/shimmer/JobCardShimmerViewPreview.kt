/*
 * Shows JobCardShimmerView, called with no arguments, in the Compose preview.
 */
package fi.lordazo.ui.compose.views.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/** Preview for [JobCardShimmerView] component */
@Preview @Composable public fun JobCardShimmerViewPreview() {
  JobCardShimmerView()
}
