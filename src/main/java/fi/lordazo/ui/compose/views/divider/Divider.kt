/*
 * Wraps the Material divider so callers get the theme's divider colour and a 1 dp line by default,
 * while any argument can still override them.
 */
package fi.lordazo.ui.compose.views.divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.theme.currentColors

@Composable
fun Divider(
    modifier: Modifier = Modifier,
    color: Color = currentColors.dividerColor,
    thickness: Dp = 1.dp
) {
    androidx.compose.material.Divider(
        modifier = modifier,
        color = color,
        thickness = thickness
    )
}
