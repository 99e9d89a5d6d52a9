/*
 * Builds the app's top bar on the Material TopAppBar. The mode decides the content: a Title mode
 * fills the title slot, and the actions slot shows a logo or an optional text action button. An
 * optional navigation icon is drawn as a primary-tinted image inside an IconButton. Bar height and
 * several sizes come from the dp constants at the top, and the tablet check picks the taller bar.
 */
package fi.lordazo.ui.compose.views.top.app.bar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.isTablet
import fi.lordazo.ui.compose.util.extensions.withTestTag
import fi.lordazo.ui.compose.views.image.Image

/**
 * Used only as end padding for a centered title, so a centered title gets 68 dp on its right and
 * any other alignment gets 0 dp.
 */
private val TitleStartPadding = 68f
private val LogoSize = 20f
private val NavigationIconSize = 24f
/**
 * Phone bar height in dp. LargeBarHeight below is used instead when isTablet() is true.
 */
private val BarHeight = 56f
private val LargeBarHeight = 80f

@Composable
fun LogoImage(
    url: String?,
) {
    AsyncImage(
        model = url,
        contentDescription = stringResource(2131886262),
        modifier = Modifier
            .padding(currentDimensions.smallSpacing)
            .fillMaxHeight()
    )
}

@Composable
fun TopAppBarTitle(
    title: TopAppBarMode.Title
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is drawn only when imageValue is non-null. It sits before the text with 20 dp
        // size and small end spacing.
        title.imageValue?.let { imageValue ->
            Image(
                value = imageValue,
                modifier = Modifier
                    .padding(end = currentDimensions.smallSpacing)
                    .size(LogoSize.dp)
            )
        }
        // The alignment is read once so the same value drives both the text alignment and the
        // conditional end padding.
        val textAlign = title.textAlign
        Text(
            text = stringResource(title.titleRes),
            color = currentColors.textPrimary,
            style = currentTypography.subtitle1,
            textAlign = textAlign,
            modifier = Modifier.padding(
                end = if (textAlign == TextAlign.Center) TitleStartPadding.dp else 0.dp,
            )
        )
    }
}

/**
 * The navigationIcon slot is always passed, but it renders nothing when navigationIcon is null.
 */
@Composable
fun TopAppBar(
    modifier: Modifier = Modifier,
    mode: TopAppBarMode,
    backgroundColor: Color = currentColors.surface,
    navigationIcon: TopAppBarNavigationIcon? = null,
) {
    // The named arguments title, navigationIcon and actions match the Material TopAppBar overload,
    // so this is not a recursive call to this function.
    TopAppBar(
        title = {
            if (mode is TopAppBarMode.Title) {
                // NoTitle and Logo modes leave the title slot empty.
                TopAppBarTitle(title = mode)
            }
        },
        modifier = modifier
            .withTestTag("topAppBar")
            .height(if (isTablet()) LargeBarHeight.dp else BarHeight.dp),
        navigationIcon = {
            navigationIcon?.let { icon ->
                IconButton(
                    onClick = TopAppBarNavigationIconClick(icon)
                ) {
                    // apply returns the same icon object with its tint changed, so the icon keeps
                    // the primary tint after it is drawn here.
                    val imageValue = icon.navigationIcon.apply {
                        tint = currentColors.primary
                    }
                    Image(
                        value = imageValue,
                        modifier = Modifier.size(NavigationIconSize.dp)
                    )
                }
            }
        },
        actions = {
            when (mode) {
                is TopAppBarMode.Logo -> LogoImage(url = null)
                is TopAppBarMode.NoTitle -> mode.action?.let { action ->
                    TopAppBarActionButton(action = action)
                }

                is TopAppBarMode.Title -> mode.action?.let { action ->
                    TopAppBarActionButton(action = action)
                }
            }
        },
        backgroundColor = backgroundColor
    )
}

@Composable
fun TopAppBarActionButton(
    action: TopAppBarAction
) {
    TextButton(
        onClick = action.onActionClick,
        modifier = Modifier.withTestTag("topAppBarAction")
    ) {
        Text(
            text = stringResource(action.actionTextResId).uppercase(),
            color = currentColors.textPrimary,
            style = currentTypography.button,
            letterSpacing = 0.5.sp
        )
    }
}
