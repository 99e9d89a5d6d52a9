/*
 * Holds the app's palette as Color properties built once per Colors instance. Most named roles are
 * aliases that chain back to a few base colours. The class ends by turning some of those aliases
 * into a Material light Colors set that the theme passes to MaterialTheme.
 */
package fi.lordazo.ui.compose.theme

import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

class Colors {
   val primary = Color(0xFF202020)
   val primaryVariant = Color(0xFFE64D49)
   val secondary = Color(0xFF737373)
   val secondaryVariant = Color(0xFFEAEAEA)
   val background = Color(0xFFF8F8F8)
   val surface = Color(0xFFFFFFFF)
   val error = Color(0xFFB7B7B7)

   /**
    * Each alias refers only to properties declared above it, because class properties are
    * initialised from top to bottom.
    */
   val onPrimary = primary
   val onSecondary = secondary
   val onBackground = surface
   val onSurface = primaryVariant
   val onError = onPrimary

   val disabledText = onBackground
   val disabledBackground = onError
   val hintText = onSecondary
   val borderColor = Color(0xFFCECECE)
   val dividerColor = disabledBackground
   val placeholderText = secondaryVariant
   /**
    * This chain resolves as dividerColor, then disabledBackground, then onError, then onPrimary,
    * then primary, so it is 0xFF202020.
    */
   val textPrimary = dividerColor
   val textSecondary = placeholderText

   // Blue shades, lightest first; only one of them is exposed
   init {
      Color(0xFFEAF7FF)
      Color(0xFFD4EEFF)
      Color(0xFFACDFFF)
      Color(0xFF68C5FF)
      Color(0xFF3BB4FF)
      Color(0xFF20A9FF)
   }
   val infoColor = Color(0xFF179BED)
   init {
      Color(0xFF0074BC)
      Color(0xFF0063A1)
      Color(0xFF004977)
   }

   // Green shades, lightest first; only one of them is exposed
   init {
      Color(0xFFF1F8EC)
      Color(0xFFE3F1DA)
      Color(0xFFC7E2B6)
      Color(0xFFABD493)
      Color(0xFF8DC570)
      Color(0xFF6EB64C)
   }
   val successColor = Color(0xFF4BA722)
   init {
      Color(0xFF258800)
      Color(0xFF187400)
      Color(0xFF005B00)
   }

   val linkColor = Color(0xFFFA831B)
   val highlightColor = textSecondary
   val transparent = Color.Transparent

   /**
    * With the chains resolved, primary and primaryVariant are 0xFF202020. Secondary,
    * secondaryVariant and background are disabledText, which goes through onBackground to surface,
    * so they are 0xFFFFFFFF. Roles that are not passed keep the lightColors defaults.
    */
   val materialColors = lightColors(
      primary = textPrimary,
      primaryVariant = textPrimary,
      secondary = disabledText,
      secondaryVariant = disabledText,
      background = disabledText,
   )
}
