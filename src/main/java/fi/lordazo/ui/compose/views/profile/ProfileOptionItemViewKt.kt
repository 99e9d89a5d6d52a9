/*
 * Draws one tappable row of a profile options list, with a label from a string resource and a
 * fixed right-arrow icon at its end. The whole row, padding included, is clickable and calls
 * onItemClick. A ConstraintLayout pins the icon to the row's end and places the label between the
 * row's start and the icon, both centered vertically.
 */
package fi.lordazo.ui.compose.views.profile

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import fi.lordazo.ui.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.withTestTag

/**
 * This is a top-level public value, so other code in the package can reuse the arrow size.
 */
val iconSize = 18.dp

@Composable
fun ProfileOptionItemView(
    @StringRes labelRes: Int,
    onItemClick: () -> Unit
) {
    // Order matters here. Because clickable comes before padding, the touch target and the ripple
    // cover the padded area as well as the content.
    val modifier = Modifier
        .withTestTag("profileOption")
        .fillMaxWidth()
        .wrapContentHeight()
        .clickable(
            onClick = onItemClick
        )
        .padding(all = currentDimensions.defaultSpacing)

    ConstraintLayout(modifier = modifier) {
        val (textRef, imageRef) = createRefs()

        Text(
            text = stringResource(id = labelRes),
            color = currentColors.secondary,
            textAlign = TextAlign.Start,
            style = currentTypography.body1,
            modifier = Modifier
                .constrainAs(textRef) {
                    // The label is anchored at both ends: the parent start and the icon start.
                    // With the default bias and no width constraint, it sits between those anchors
                    // and is centered vertically in the row.
                    linkTo(
                        start = parent.start,
                        top = parent.top,
                        end = imageRef.start,
                        bottom = parent.bottom
                    )
                }
        )

        // The arrow is decorative, and a null contentDescription keeps accessibility services from
        // announcing it. The label carries the meaning.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .size(iconSize)
                .constrainAs(imageRef) {
                    // Linking both top and bottom to the parent centers the icon vertically. With
                    // only its end linked horizontally, the icon hugs the row's end edge.
                    top.linkTo(anchor = parent.top)
                    bottom.linkTo(anchor = parent.bottom)
                    end.linkTo(anchor = parent.end)
                }
        )
    }
}
