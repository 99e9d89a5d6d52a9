/*
 * Shows a full error screen for one ErrorTypeUiModel, which supplies the image, title and message
 * resource ids, with a retry button that forwards clicks to the caller. Two spacers of equal
 * weight share the free height, so the image and texts sit between them and the button follows
 * below. UnknownErrorView is a shortcut that fixes the type to ErrorTypeUiModel.Unknown.
 */
package fi.lordazo.ui.compose.views.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.button.Button
import fi.lordazo.ui.compose.views.image.Image
import fi.lordazo.ui.compose.views.image.ImageValue

/**
 * Unlike EmptyView, this takes no modifier, and the box uses a bare Modifier, so callers cannot
 * size or place it from outside.
 */
@Composable
fun ErrorView(
    errorType: ErrorTypeUiModel,
    onRetry: () -> Unit
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        // Padding is applied before applyThemeSize, the reverse of EmptyView's order, so here the
        // padding falls outside whatever size that extension sets.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = currentDimensions.defaultSpacing,
                    vertical = currentDimensions.defaultSpacing
                )
                .applyThemeSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This spacer and the one below split the height left after the fixed children. For
            // example, 400 dp of free space gives each spacer 200 dp, which centres the image and
            // texts above the button.
            Spacer(modifier = Modifier.weight(1f))

            // The title text also serves as the image's second value
            Image(
                value = ImageValue(
                    errorType.imageResId,
                    errorType.titleResId,
                    null
                ),
                modifier = Modifier
                    .size(100.dp)
                    .padding(vertical = currentDimensions.defaultSpacing)
            )

            Text(
                modifier = Modifier.padding(vertical = currentDimensions.defaultSpacing),
                text = stringResource(errorType.titleResId),
                style = currentTypography.h4,
                textAlign = TextAlign.Center
            )

            Text(
                modifier = Modifier,
                text = stringResource(errorType.messageResId),
                style = currentTypography.body1,
                textAlign = TextAlign.Center
            )

            // The second weighted spacer pushes the retry button to the bottom of the column.
            Spacer(modifier = Modifier.weight(1f))

            // Clicks go straight to onRetry, and the label is used as the resource gives it,
            // without upper-casing.
            Button(
                modifier = Modifier.padding(vertical = currentDimensions.defaultSpacing),
                onClick = onRetry,
                text = stringResource(R.string.common_retry),
                color = currentColors.primary
            )
        }
    }
}

/**
 * Passes retry through unchanged as onRetry.
 */
@Composable
fun UnknownErrorView(
    retry: () -> Unit
) {
    ErrorView(
        errorType = ErrorTypeUiModel.Unknown,
        onRetry = retry
    )
}
