/*
 * Helpers for the EditText inside a TextInputLayout. Both throw through the !! when the layout has
 * no EditText.
 */
package fi.lordazo.base.extensions

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.doOnTextChanged(onTextChanged: (text: String) -> Unit) {
    this.editText!!.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs on every edit, before afterTextChanged. A null s becomes the string "null".
            onTextChanged.invoke(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {}
    })
}

fun TextInputLayout.getText(): String {
    return this.editText!!.text.toString()
}
