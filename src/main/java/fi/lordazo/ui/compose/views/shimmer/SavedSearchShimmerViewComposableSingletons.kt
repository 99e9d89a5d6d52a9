/*
 * Draws the loading placeholder of a saved search card: a ConstraintLayout that fills all the
 * space offered, with shimmerBrush() as its background and three boxes in the placeholder text
 * colour. A sharing icon and a name bar share the top band through mutual links. A subscription
 * bar below them runs to parent.bottom.
 */
package fi.lordazo.ui.compose.views.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import fi.lordazo.ui.compose.theme.currentColors

/** Card content of the saved search shimmer placeholder. */
public object SavedSearchShimmerViewComposableSingletons {
  /**
   * The lambda is built once in the object and shared by every caller. The ColumnScope receiver
   * only limits where the content is invoked.
   */
  public val placeholderContent: @Composable ColumnScope.() -> Unit =
      @Composable
      @Suppress("ktlint")
      fun ColumnScope.() {
        ConstraintLayout(modifier = Modifier.fillMaxSize().background(brush = shimmerBrush())) {
          val (
              btnCardEditSharing,
              txtSavedSearchName,
              txtSavedSearchSubscription
          ) = createRefs()
          Box(
              modifier = Modifier
                  .padding(start = 16.dp)
                  .size(24.dp)
                  .background(color = currentColors.placeholderText, shape = RectangleShape)
                  .constrainAs(btnCardEditSharing) {
                    // Uses the same top and bottom anchors as the name bar, so both are centred in
                    // one band. When the band is the name bar's 43dp, this 24dp box sits 9.5dp
                    // below its top.
                    linkTo(
                        start = parent.start,
                        end = txtSavedSearchName.start,
                        top = parent.top,
                        bottom = txtSavedSearchSubscription.top
                    )
                  }
          )
          Box(
              modifier = Modifier
                  .padding(start = 16.dp, end = 16.dp)
                  .height(43.dp)
                  .background(color = currentColors.placeholderText, shape = RectangleShape)
                  .constrainAs(txtSavedSearchName) {
                    // Links both ways to the sharing box, so it fills the width left after that
                    // box's 24dp and 16dp start padding, less its own 32dp of side padding.
                    width = Dimension.fillToConstraints
                    linkTo(
                        start = btnCardEditSharing.end,
                        top = parent.top,
                        end = parent.end,
                        bottom = txtSavedSearchSubscription.top
                    )
                  }
          )
          Box(
              modifier = Modifier
                  .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                  .height(22.dp)
                  .background(color = currentColors.placeholderText, shape = RectangleShape)
                  .constrainAs(txtSavedSearchSubscription) {
                    width = Dimension.fillToConstraints
                    // Closes the vertical stack at parent.bottom and spans both parent edges, less
                    // 32dp of side padding.
                    linkTo(
                        start = parent.start,
                        top = txtSavedSearchName.bottom,
                        end = parent.end,
                        bottom = parent.bottom
                    )
                  }
          )
        }
      }
}
