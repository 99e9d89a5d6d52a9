package fi.lordazo.ui.compose.views.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.util.extensions.withTestTag
import fi.lordazo.ui.compose.views.button.text.PrimaryTextButton

/**
 * Shows a negative and a positive [PrimaryTextButton] side by side.
 *
 * @param positiveButtonText Shows text for positive button.
 * @param onPositiveButtonClick Invoked when positive button is clicked.
 * @param positiveButtonEnabled Whether the positive button is enabled.
 * @param negativeButtonText Shows text for negative button.
 * @param onNegativeButtonClick Invoked when negative button is clicked.
 */
@Composable
public fun DialogButtons(
    positiveButtonText: String,
    onPositiveButtonClick: () -> Unit,
    positiveButtonEnabled: Boolean = true,
    negativeButtonText: String,
    onNegativeButtonClick: () -> Unit,
) {
    // Fills the width with currentDimensions.largeSpacing between the buttons; centring
    // vertically lines them up if their heights differ.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(currentDimensions.largeSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Negative comes first, so it sits at the start. The test tags let UI tests find each
        // button whatever its text.
        PrimaryTextButton(
            modifier = Modifier.withTestTag("negativeButton"),
            text = negativeButtonText,
            onClick = onNegativeButtonClick
        )
        // Only this button receives an enabled flag; the negative button is never given one.
        PrimaryTextButton(
            modifier = Modifier.withTestTag("positiveButton"),
            text = positiveButtonText,
            onClick = onPositiveButtonClick,
            highlighted = positiveButtonEnabled
        )
    }
}
