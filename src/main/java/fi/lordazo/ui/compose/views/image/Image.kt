/*
 * Passes the image value to its own draw method, with fit scaling, centred alignment and an empty
 * modifier as defaults.
 */
package fi.lordazo.ui.compose.views.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

@Composable
fun Image(
    value: ImageValue,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center
) = value.draw(contentScale, alignment, modifier)
