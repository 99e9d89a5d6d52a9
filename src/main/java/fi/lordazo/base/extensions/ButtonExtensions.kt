package fi.lordazo.base.extensions

import android.widget.Button

/** Setting button enabled or not using button state and alpha */
fun Button.setButtonEnabled(condition: Boolean) {
    isEnabled = condition
    // Dimmed to 30 percent opacity when disabled so the state is visible.
    alpha = if (condition) 1.0f
    else 0.3f
}
