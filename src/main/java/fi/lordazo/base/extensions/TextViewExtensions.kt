package fi.lordazo.base.extensions

import androidx.appcompat.widget.AppCompatTextView

fun AppCompatTextView.resetTextSelection() {
    // Selection is turned off now and turned back on in a later message-loop turn.
    isTextSelectable = false
    post { isTextSelectable = true }
}
