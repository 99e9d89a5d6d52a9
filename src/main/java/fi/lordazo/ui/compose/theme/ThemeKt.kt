/*
 * Builds the app theme. AppTheme chooses a Dimensions preset from the current screen width and
 * builds a Typography. It then nests ProvideDimensions, ProvideColors and MaterialTheme around the
 * content. Because MaterialTheme sits inside ProvideColors, its currentColors read returns the
 * Colors created in AppTheme. The top-level getters read these values back from the composition
 * for any content below.
 */
package fi.lordazo.ui.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Static composition locals. When no provider sits above a reader, they yield compactDimensions
 * and a fresh Colors(). A change to a provided value recomposes the whole subtree under the
 * provider.
 */
val dimensionsLocal = staticCompositionLocalOf { compactDimensions }
val colorsLocal = staticCompositionLocalOf { Colors() }

@Composable
fun AppTheme(
content: @Composable () -> Unit,
) {
   val colors = Colors()
   val configuration = LocalConfiguration.current

   // The checks run in order, so a width of 720dp or more must be tested first. For example, 700dp
   // picks medium, 720dp picks expanded, and 599dp picks compact.
   val spacings = when {
      configuration.screenWidthDp >= 720 -> expandedDimensions
      configuration.screenWidthDp >= 600 -> mediumDimensions
      else -> compactDimensions
   }

   // Every style uses colors.onPrimary, which equals primary, 0xFF202020. Sizes go from h1 at 32sp
   // down to caption at 11sp, and h6 and the remaining roles keep Material defaults.
   val materialTypography = Typography(
      h1 = TextStyle(
         color = colors.onPrimary,
         fontSize = 32.sp,
         fontWeight = FontWeight.Bold,
      ),
      h2 = TextStyle(
         color = colors.onPrimary,
         fontSize = 28.sp,
         fontWeight = FontWeight.Bold,
      ),
      h3 = TextStyle(
         color = colors.onPrimary,
         fontSize = 24.sp,
         fontWeight = FontWeight.Bold,
      ),
      h4 = TextStyle(
         color = colors.onPrimary,
         fontSize = 20.sp,
         fontWeight = FontWeight.Bold,
      ),
      h5 = TextStyle(
         color = colors.onPrimary,
         fontSize = 17.sp,
         fontWeight = FontWeight.Bold,
      ),
      subtitle1 = TextStyle(
         color = colors.onPrimary,
         fontSize = 15.sp,
         fontWeight = FontWeight.Bold,
      ),
      subtitle2 = TextStyle(
         color = colors.onPrimary,
         fontSize = 13.sp,
         fontWeight = FontWeight.Bold,
      ),
      body1 = TextStyle(
         color = colors.onPrimary,
         fontSize = 15.sp,
         fontWeight = FontWeight.Normal,
      ),
      body2 = TextStyle(
         color = colors.onPrimary,
         fontSize = 13.sp,
         fontWeight = FontWeight.Normal,
      ),
      caption = TextStyle(
         color = colors.onPrimary,
         fontSize = 11.sp,
         fontWeight = FontWeight.Normal,
      )
   )

   ProvideDimensions(dimensions = spacings) {
      ProvideColors(colors = colors) {
         MaterialTheme(
            colors = currentColors.materialColors,
            typography = materialTypography,
            shapes = Shapes(
               large = RoundedCornerShape(8.dp),
            ),
            content = content
         )
      }
   }
}

@Composable
fun ProvideColors(
   colors: Colors,
   content: @Composable () -> Unit,
) {
   // remember with no keys stores the value from the first composition of this call site and
   // returns that same value on every recomposition.
   val colorPalette = remember { colors }
   CompositionLocalProvider(colorsLocal provides colorPalette, content = content)
}

@Composable
fun ProvideDimensions(
   dimensions: Dimensions,
   content: @Composable() () -> Unit,
) {
   // The same keyless remember rule applies here as in ProvideColors.
   val dimensionSet = remember { dimensions }
   CompositionLocalProvider(dimensionsLocal provides dimensionSet, content = content)
}

val currentColors: Colors
   @Composable
   get() = colorsLocal.current

val currentDimensions: Dimensions
   @Composable
   get() = dimensionsLocal.current

/**
 * The typography and shapes getters read the nearest MaterialTheme, which inside AppTheme is the
 * one set up there.
 */
val currentTypography: Typography
   @Composable
   get() = MaterialTheme.typography

val currentShapes: Shapes
   @Composable
   get() = MaterialTheme.shapes
