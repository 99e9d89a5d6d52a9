/*
 * Draws one snackbar as a full-width row: the message fills the free space and an optional
 * uppercase action label sits on the right. The swipeable host in this document passes its own
 * onAction, which also dismisses the snackbar.
 */
package fi.lordazo.ui.compose.views.snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentShapes
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.withTestTag

/**
 * This is a minimum, so the row grows when the message wraps to its second line.
 */
private val SnackbarHeight = 48.dp

@Suppress("MagicNumber")
@Composable
fun Snackbar(
    data: SnackbarData,
    modifier: Modifier = Modifier,
    onAction: (() -> Unit)? = null
) {
    Row(
        modifier = modifier
            .withTestTag("snackbar")
            .fillMaxWidth()
            .heightIn(min = SnackbarHeight)
            .background(color = currentColors.primary, shape = currentShapes.medium)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the message all the width the action label leaves free, and anything
        // past two lines is cut off.
        Text(
            text = data.message,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            textAlign = when (data.actionLabel) {
                null -> TextAlign.Center // Center text if no action label.
                else -> TextAlign.Start // Position text on the left for action label.
            },
            color = currentColors.surface,
            maxLines = 2,
            style = currentTypography.body2
        )

        // A null or blank label shows no action at all, while the alignment above checks only for
        // null. A label of spaces therefore leaves the message start-aligned next to an empty
        // slot. The unbounded ripple can spread past the label's bounds. With a null onAction,
        // clicking the label does nothing.
        data.actionLabel?.takeIf { it.isNotBlank() }?.let { label ->
            Text(
                text = label.uppercase(),
                modifier = Modifier
                    .withTestTag("snackbarAction")
                    .defaultMinSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = false,
                            color = currentColors.linkColor
                        ),
                        onClick = { onAction?.invoke() }
                    ),
                style = currentTypography.button,
                color = currentColors.linkColor
            )
        }
    }
}
