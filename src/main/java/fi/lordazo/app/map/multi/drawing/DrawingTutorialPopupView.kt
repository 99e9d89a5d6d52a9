/*
 * Renders the drawing hint as a card outlined by PopupShape. The same shape drives the shadow and
 * the clip, so the background, shadow and arrow all follow one outline. The preview wraps the card
 * in padding.
 */
package fi.lordazo.app.map.multi.drawing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fi.lordazo.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography

@Composable
internal fun DrawingTutorialPopup() {
    // remember keeps one PopupShape across recompositions. The shape computes its geometry from
    // size and density each time it is laid out.
    val popupShape = remember { PopupShape() }

    val appDimensions = currentDimensions
    val padding = appDimensions.defaultHorizontalPadding

    // The shadow comes before the clip and uses clip = false, so it falls outside the arrow
    // outline. The rectangular background is then cut to that outline.
    Box(
        modifier = Modifier
            .shadow(
                elevation = 16.dp,
                shape = popupShape,
                clip = false
            )
            .clip(popupShape)
            .background(currentColors.background, RectangleShape)
    ) {
        // The 32dp bottom padding keeps the text clear of the 16dp strip at the bottom of
        // PopupShape that holds only the arrow.
        Text(
            modifier = Modifier.padding(
                start = padding,
                top = padding,
                end = padding,
                bottom = 32.dp
            ),
            text = stringResource(R.string.compose_general_touch_to_draw_lease_area),
            textAlign = TextAlign.Center,
            color = currentColors.textPrimary,
            style = currentTypography.body1
        )
    }
}

@Preview
@Composable
private fun DrawingTutorialPopupPreview() {
    // The padding leaves room for the shadow to show in the preview.
    Box(modifier = Modifier.padding(16.dp)) {
        DrawingTutorialPopup()
    }
}
