/*
 * Defines three ready-made Dimensions presets, and AppTheme picks one of them by screen width.
 */
package fi.lordazo.ui.compose.theme

import androidx.compose.ui.unit.dp

/**
 * This preset is used for widths under 600dp. Its spacing steps run 4, 8, 16, 24, 32, 48 and 64dp.
 */
val compactDimensions = Dimensions(
   xSmallSpacing = 4.dp,
   smallSpacing = 8.dp,
   defaultSpacing = 16.dp,
   largeSpacing = 24.dp,
   xLargeSpacing = 32.dp,
   xxLargeSpacing = 48.dp,
   xxxLargeSpacing = 64.dp,
   defaultVerticalPadding = 32.dp,
   defaultBottomSpacing = 32.dp,
   defaultHorizontalPadding = 16.dp,
   maxContentWidth = 600.dp,
   dialogSpacing = 20.dp,
)

/**
 * This preset is used for widths from 600dp up to 719dp. It is identical to expandedDimensions
 * except that maxContentWidth is 600dp instead of 720dp.
 */
val mediumDimensions = Dimensions(
   xSmallSpacing = 8.dp,
   smallSpacing = 16.dp,
   defaultSpacing = 24.dp,
   largeSpacing = 36.dp,
   xLargeSpacing = 48.dp,
   xxLargeSpacing = 64.dp,
   xxxLargeSpacing = 96.dp,
   defaultVerticalPadding = 48.dp,
   defaultBottomSpacing = 48.dp,
   defaultHorizontalPadding = 24.dp,
   maxContentWidth = 600.dp,
   dialogSpacing = 24.dp,
)

/**
 * This preset is used for widths of 720dp and above.
 */
val expandedDimensions = Dimensions(
   xSmallSpacing = 8.dp,
   smallSpacing = 16.dp,
   defaultSpacing = 24.dp,
   largeSpacing = 36.dp,
   xLargeSpacing = 48.dp,
   xxLargeSpacing = 64.dp,
   xxxLargeSpacing = 96.dp,
   defaultVerticalPadding = 48.dp,
   defaultBottomSpacing = 48.dp,
   defaultHorizontalPadding = 24.dp,
   maxContentWidth = 720.dp,
   dialogSpacing = 24.dp,
)
