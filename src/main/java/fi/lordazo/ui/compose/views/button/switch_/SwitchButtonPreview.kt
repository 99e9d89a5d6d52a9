/*
 * Holds a preview that shows SwitchButton with sample texts, the theme's primaryVariant color and
 * a no-op callback, so the thumb stays on the left item.
 */
package fi.lordazo.ui.compose.views.button.switch_

import androidx.compose.runtime.Composable
import fi.lordazo.ui.compose.theme.currentColors

public var SwitchButtonPreview: @Composable () -> Unit = {
    SwitchButton(
        leftItemText = "Left text",
        rightItemText = "Right text",
        color = currentColors.primaryVariant,
        onItemChanged = {}
    )
}
