/*
 * Turns text selection off, then posts turning it back on.
 */
package fi.lordazo.base.extensions

import androidx.appcompat.widget.AppCompatTextView

fun AppCompatTextView.resetTextSelection() {
    setTextIsSelectable(false)
    post { setTextIsSelectable(true) }
}
