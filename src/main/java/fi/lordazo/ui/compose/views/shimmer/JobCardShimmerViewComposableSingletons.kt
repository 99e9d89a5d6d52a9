/*
 * Draws the loading placeholder of a job card: a full-width ConstraintLayout with shimmerBrush()
 * as its background, holding seven flat boxes in the placeholder text colour. A top row places a
 * company block and a favourite box at opposite edges, and two full-width bars follow. A bottom
 * row then holds an icon square, a detail bar and a date bar. The square and the date bar are tied
 * to parent.bottom, so the wrapped height ends at that row.
 */
package fi.lordazo.ui.compose.views.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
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

/** Card content of the job card shimmer placeholder. */
public object JobCardShimmerViewComposableSingletons {
  /**
   * The lambda is built once inside the object and shared by every caller. The ColumnScope
   * receiver is unused in the body and only restricts where the content is invoked.
   */
  public val placeholderContent: @Composable ColumnScope.() -> Unit =
      @Composable
      @Suppress("ktlint")
      fun ColumnScope.() {
        // Width fills the space offered, and height comes from the stacked rows.
        ConstraintLayout(modifier = Modifier.fillMaxWidth().background(brush = shimmerBrush())) {
          val (
              txtCardCompany,
              btnCardFavorite,
              txtCardEditPrimary,
              txtCardEditSecondary,
              txtCardEditAddress,
              txtCardEditDetail,
              txtCardPublicationDate) = createRefs()
          Box(
              modifier = Modifier
                  .padding(start = 16.dp, top = 8.dp)
                  .size(width = 90.dp, height = 34.dp)
                  .background(color = currentColors.placeholderText, shape = RectangleShape)
                  .constrainAs(txtCardCompany) {
                    // The top and bottom anchors centre the company block between parent.top and
                    // the primary bar. With padding the block is 106 by 42dp, and the primary bar
                    // hangs from its bottom edge.
                    top.linkTo(anchor = parent.top)
                    start.linkTo(anchor = parent.start, margin = 0.dp)
                    bottom.linkTo(anchor = txtCardEditPrimary.top)
                  }
          )
          Box(
              modifier = Modifier
                  .padding(top = 8.dp, end = 16.dp)
                  .size(28.dp)
                  .background(color = currentColors.placeholderText, shape = RectangleShape)
                  .constrainAs(btnCardFavorite) {
                    // Centred between the same anchors as the company block. The primary bar's top
                    // equals the company block's bottom, which gives a 42dp band, so this 36dp box
                    // sits (42 − 36) / 2 = 3dp below the top.
                    top.linkTo(anchor = parent.top)
                    end.linkTo(anchor = parent.end, margin = 0.dp)
                    bottom.linkTo(anchor = txtCardEditPrimary.top)
                  }
          )
          Box(
              modifier = Modifier
                  .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                  .height(16.dp)
                  .background(color = currentColors.placeholderText, shape = RectangleShape)
                  .constrainAs(txtCardEditPrimary) {
                    // Fills the width between both parent edges, less 32dp of side padding. This
                    // bar and the secondary bar stack under the company block.
                    width = Dimension.fillToConstraints
                    linkTo(
                        start = parent.start,
                        top = txtCardCompany.bottom,
                        end = parent.end,
                        bottom = txtCardEditSecondary.top
                    )
                  }
          )
          Box(
              modifier = Modifier
                  .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                  .height(16.dp)
                  .background(color = currentColors.placeholderText, shape = RectangleShape)
                  .constrainAs(txtCardEditSecondary) {
                    width = Dimension.fillToConstraints
                    linkTo(
                        start = parent.start,
                        top = txtCardEditPrimary.bottom,
                        end = parent.end,
                        bottom = txtCardEditDetail.top
                    )
                  }
          )
          Box(
              modifier = Modifier
                  .padding(start = 16.dp, top = 16.dp, end = 4.dp, bottom = 8.dp)
                  .size(12.dp)
                  .background(color = currentColors.placeholderText, shape = RectangleShape)
                  .constrainAs(txtCardEditAddress) {
                    // Anchors the bottom row by linking between the secondary bar and
                    // parent.bottom. With padding it is 32 by 36dp, and the other two bottom boxes
                    // have the same 36dp height.
                    top.linkTo(anchor = txtCardEditSecondary.bottom)
                    start.linkTo(anchor = parent.start, margin = 0.dp)
                    bottom.linkTo(anchor = parent.bottom)
                  }
          )
          Box(
              modifier = Modifier
                  .padding(top = 16.dp, end = 16.dp, bottom = 8.dp)
                  .size(width = 50.dp, height = 12.dp)
                  .background(color = currentColors.placeholderText, shape = RectangleShape)
                  .constrainAs(txtCardEditDetail) {
                    // Its top and bottom match the square's, so it shares that row. Because its
                    // size is fixed, it is centred horizontally in the gap between the square and
                    // the date bar.
                    linkTo(
                        start = txtCardEditAddress.end,
                        end = txtCardPublicationDate.start,
                        top = txtCardEditAddress.top,
                        bottom = txtCardEditAddress.bottom
                    )
                  }
          )
          Box(
              modifier = Modifier
                  .padding(top = 16.dp, end = 16.dp, bottom = 8.dp)
                  .size(width = 60.dp, height = 12.dp)
                  .background(color = currentColors.placeholderText, shape = RectangleShape)
                  .constrainAs(txtCardPublicationDate) {
                    // Has no top or start link, so it is pinned to the bottom-right corner and
                    // only its end and bottom edges are placed.
                    end.linkTo(anchor = parent.end, margin = 0.dp)
                    bottom.linkTo(anchor = parent.bottom)
                  }
          )
        }
      }
}
