/*
 * Dims a color to 30% alpha, either always or only when disabled.
 */
package fi.lordazo.ui.compose.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun Color.dimColor() = copy(alpha = 0.3f)

@Composable
fun Color.dimColorUnlessEnabled(enabled: Boolean) = if (!enabled) dimColor() else this
