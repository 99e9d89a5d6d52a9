/*
 * Builds the body of a dialog: a card holding one column with a title, a description and a row of
 * negative and positive buttons. Each text and click argument goes straight through to its child,
 * while spacing, colours, text styles and corner shape all come from the current theme values. The
 * caller therefore supplies only content and callbacks.
 */
package fi.lordazo.ui.compose.views.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentShapes
import fi.lordazo.ui.compose.theme.currentTypography

@Composable
public fun MaterialDialogContent(
    title: String,
    description: String,
    positiveButtonText: String,
    onPositiveButtonClick: () -> Unit,
    positiveButtonEnabled: Boolean = true,
    negativeButtonText: String,
    onNegativeButtonClick: () -> Unit,
) {
    // Corners follow the theme's large shape.
    Card(shape = currentShapes.large) {
        // Children are separated by smallSpacing. Note that spacedBy also counts the Spacer below
        // as a child.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = currentDimensions.dialogSpacing,
                    top = currentDimensions.dialogSpacing,
                    end = currentDimensions.defaultSpacing,
                    bottom = currentDimensions.smallSpacing,
                ),
            verticalArrangement = Arrangement.spacedBy(currentDimensions.smallSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = currentColors.textPrimary,
                style = currentTypography.h5,
            )
            Text(
                text = description,
                color = currentColors.textPrimary,
                style = currentTypography.body1,
            )
            // Because spacedBy adds smallSpacing on each side of this Spacer, the gap between
            // description and buttons is three smallSpacings, for example 24dp if smallSpacing is
            // 8dp.
            Spacer(Modifier.height(currentDimensions.smallSpacing))
            // positiveButtonEnabled is passed through unchanged, and DialogButtons hands it to the
            // positive button as highlighted.
            DialogButtons(
                positiveButtonText = positiveButtonText,
                onPositiveButtonClick = onPositiveButtonClick,
                positiveButtonEnabled = positiveButtonEnabled,
                negativeButtonText = negativeButtonText,
                onNegativeButtonClick = onNegativeButtonClick
            )
        }
    }
}
