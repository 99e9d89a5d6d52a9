package fi.lordazo.ui.compose.views.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Vertical padding inside a button; the label's line height adds to it.
 */
enum class ButtonHeight(val padding: Dp) {
    SMALL(4.dp),
    NORMAL(8.dp),
    DIALOG(12.dp),
    BIG(16.dp),
}
