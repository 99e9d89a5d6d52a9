/*
 * Defines the spacing and content-width values that layouts read from the theme. As a data class,
 * two instances compare equal by value.
 */
package fi.lordazo.ui.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Dimensions(
   val xSmallSpacing: Dp,
   val smallSpacing: Dp,
   val defaultSpacing: Dp,
   val largeSpacing: Dp,
   val xLargeSpacing: Dp,
   val xxLargeSpacing: Dp,
   val xxxLargeSpacing: Dp,
   val defaultVerticalPadding: Dp,
   val defaultBottomSpacing: Dp,
   val defaultHorizontalPadding: Dp,
   val maxContentWidth: Dp,
   val minContentWidth: Dp = 0.dp,
   val dialogSpacing: Dp,
)
