/*
 * Holds a composable lambda that renders DialogButtons with sample labels, empty click handlers
 * and the positive button enabled.
 */
package fi.lordazo.ui.compose.views.dialog

import androidx.compose.runtime.Composable

private val DialogButtonsPreview: @Composable () -> Unit = {
    DialogButtons(
        positiveButtonText = "Positive button",
        onPositiveButtonClick = {},
        positiveButtonEnabled = true,
        negativeButtonText = "Negative button",
        onNegativeButtonClick = {},
    )
}
