/*
 * Draws the loading placeholder of an apartment card: a ConstraintLayout with shimmerBrush() as
 * its background, holding eight flat boxes in the placeholder text colour, one for each card
 * element. The boxes form a vertical stack from parent top to parent bottom, and each row links to
 * the rows above and below it. Because the layout wraps its height, the card is exactly as tall as
 * its rows.
 */
package fi.lordazo.ui.compose.views.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import fi.lordazo.ui.compose.theme.currentColors

/** Card content of the apartment card shimmer placeholder. */
public object ApartmentCardShimmerViewComposableSingletons {
  /**
   * The lambda is built once inside the object and shared by every caller. The body uses no
   * ColumnScope member, so the receiver only limits where the content can be invoked.
   */
  public val placeholderContent: @Composable ColumnScope.() -> Unit =
      @Composable
      @Suppress("ktlint")
      fun ColumnScope.() {
        // Padding comes before each box's background, so the gaps around every bar are left
        // unpainted and this shimmer brush shows through them.
        ConstraintLayout(modifier = Modifier.wrapContentHeight().background(brush = shimmerBrush())) {
          // Each ref is attached to exactly one Box through constrainAs. A box may name a ref that
          // is declared further down, because all the constraints are solved together.
          val (
              btnCardFavourite,
              txtCardEditAddress,
              txtCardEditPrimary,
              imgCardPropertyImage,
              txtCardEditSecondary,
              txtCardRoomCount,
              txtCardEditServed,
              txtCardEditInfo) = createRefs()
          // Padding comes before height, so the 14dp top gap sits outside the 20dp bar and the row
          // is 34dp tall.
          Box(
              modifier = Modifier
                  .padding(start = 16.dp, end = 16.dp, top = 14.dp)
                  .height(20.dp)
                  .background(color = currentColors.placeholderText, shape = RectangleShape)
                  .constrainAs(txtCardEditAddress) {
                    // Fills the width from parent.start to the favourite button, less 32dp of side
                    // padding. The bar and the button link to each other, so they share the row's
                    // width.
                    width = Dimension.fillToConstraints
                    linkTo(
                        start = parent.start,
                        top = parent.top,
                        end = btnCardFavourite.start,
                        bottom = txtCardEditPrimary.top
                    )
                  }
          )
          Box(
              modifier = Modifier
                  .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                  .height(20.dp)
                  .background(color = currentColors.placeholderText, shape = RectangleShape)
                  .constrainAs(txtCardEditPrimary) {
                    width = Dimension.fillToConstraints
                    linkTo(
                        start = parent.start,
                        top = txtCardEditAddress.bottom,
                        end = btnCardFavourite.start,
                        bottom = imgCardPropertyImage.top
                    )
                  }
          )
          Box(
              modifier = Modifier
                  .padding(end = 20.dp, top = 14.dp)
                  .size(28.dp)
                  .background(color = currentColors.placeholderText, shape = RectangleShape)
                  .constrainAs(btnCardFavourite) {
                    // The button keeps its fixed size, which is 48 by 42dp with padding, and is
                    // centred over both text rows. The address row (34dp) and the primary row
                    // (24dp) span 58dp, so the button sits (58 − 42) / 2 = 8dp below the address
                    // top.
                    linkTo(
                        start = txtCardEditAddress.end,
                        end = parent.end,
                        top = txtCardEditAddress.top,
                        bottom = txtCardEditPrimary.bottom
                    )
                  }
          )
          // aspectRatio sets the height to width / 1.78, so a 356dp-wide image is 200dp tall, plus
          // its 8dp top padding. It has no side padding and links to both parent edges, unlike the
          // inset text rows.
          Box(
              modifier = Modifier
                  .padding(top = 8.dp)
                  .aspectRatio(ratio = 1.78f)
                  .fillMaxWidth()
                  .background(color = currentColors.placeholderText, shape = RectangleShape)
                  .constrainAs(imgCardPropertyImage) {
                    linkTo(
                        start = parent.start,
                        top = txtCardEditPrimary.bottom,
                        end = parent.end,
                        bottom = txtCardEditSecondary.top
                    )
                  }
          )
          Box(
              modifier = Modifier
                  .padding(start = 16.dp, end = 16.dp, top = 8.dp)
                  .height(26.dp)
                  .background(color = currentColors.placeholderText, shape = RectangleShape)
                  .constrainAs(txtCardEditSecondary) {
                    // Links both ways to the room-count box, so it takes the width left after that
                    // box's 136dp and 16dp end padding, less its own 32dp of side padding.
                    width = Dimension.fillToConstraints
                    linkTo(
                        start = parent.start,
                        top = imgCardPropertyImage.bottom,
                        end = txtCardRoomCount.start,
                        bottom = txtCardEditServed.top
                    )
                  }
          )
          Box(
              modifier = Modifier
                  .padding(end = 16.dp, top = 8.dp)
                  .height(26.dp)
                  .width(136.dp)
                  .background(color = currentColors.placeholderText, shape = RectangleShape)
                  .constrainAs(txtCardRoomCount) {
                    // Has the same anchors and the same 8dp plus 26dp height as the secondary bar,
                    // so the two sit in one row.
                    linkTo(
                        start = txtCardEditSecondary.end,
                        end = parent.end,
                        top = imgCardPropertyImage.bottom,
                        bottom = txtCardEditServed.top
                    )
                  }
          )
          Box(
              modifier = Modifier
                  .padding(start = 16.dp, end = 16.dp, top = 8.dp)
                  .height(16.dp)
                  .background(color = currentColors.placeholderText, shape = RectangleShape)
                  .constrainAs(txtCardEditServed) {
                    width = Dimension.fillToConstraints
                    linkTo(
                        start = parent.start,
                        top = txtCardEditSecondary.bottom,
                        end = parent.end,
                        bottom = txtCardEditInfo.top
                    )
                  }
          )
          Box(
              modifier = Modifier
                  .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
                  .height(16.dp)
                  .background(color = currentColors.placeholderText, shape = RectangleShape)
                  .constrainAs(txtCardEditInfo) {
                    width = Dimension.fillToConstraints
                    // Only this row links to parent.bottom, which closes the stack. Its 8dp bottom
                    // padding is the gap under the last bar.
                    linkTo(
                        start = parent.start,
                        top = txtCardEditServed.bottom,
                        end = parent.end,
                        bottom = parent.bottom
                    )
                  }
          )
        }
      }
}
