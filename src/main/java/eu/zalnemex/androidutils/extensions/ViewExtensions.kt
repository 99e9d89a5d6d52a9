package eu.zalnemex.androidutils.extensions

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes

/**
 * GONE rather than INVISIBLE, so the view takes no layout space.
 */
fun View.hide() {
    this.visibility = View.GONE
}

fun TextView.setTextColorRes(@ColorRes id: Int) {
    this.setTextColor(context.getColorRes(id))
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.show(visible: Boolean) {
    if (visible) show() else hide()
}

/**
 * Same as show(visible); written infix by some callers.
 */
infix fun View.setVisible(visible: Boolean) {
    if (visible) show() else hide()
}


/**
 * Null or blank value hides the view and leaves its previous text in place.
 */
fun TextView.showOrHide(value: String?) {
    if (value.isNullOrBlank()) {
        hide()
    } else {
        show()
        text = value
    }
}

/**
 * Null or blank value hides the view; otherwise the text is set and the view shown.
 */
fun TextView.setTextOrHide(value: CharSequence?) {
    if (value.isNullOrBlank()) {
        hide()
    } else {
        text = value
        show()
    }
}
