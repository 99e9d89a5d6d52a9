/*
 * Holds a composable lambda that renders MaterialDialogContent with placeholder title, description
 * and button labels, no-op click handlers and an enabled positive button.
 */
package fi.lordazo.ui.compose.views.dialog

import androidx.compose.runtime.Composable

private val MaterialDialogContentPreview: @Composable () -> Unit = {
    MaterialDialogContent(
        title = "Title",
        description = "Description",
        positiveButtonText = "Positive button",
        onPositiveButtonClick = {},
        positiveButtonEnabled = true,
        negativeButtonText = "Negative button",
        onNegativeButtonClick = {},
    )
}
