/*
 * Draws the shared divider inset horizontally by the default padding, so it lines up with the
 * padded profile rows.
 */
package fi.lordazo.ui.compose.screens.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.views.divider.Divider

@Composable
fun ProfileDivider() =
    Divider(modifier = Modifier.padding(horizontal = currentDimensions.defaultHorizontalPadding))
