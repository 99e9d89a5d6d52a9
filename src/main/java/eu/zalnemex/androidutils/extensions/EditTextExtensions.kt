/*
 * Wraps a TextWatcher so the action receives the whole current text as a String on each change.
 */
package eu.zalnemex.androidutils.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.addOnTextChangeListener(action: (String) -> Unit) {

    addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null s arrives as the string "null", because toString is called on a nullable
            // value.
            action.invoke(s.toString())
        }
    })
}
