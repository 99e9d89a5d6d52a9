/*
 * Normalizes numeric text in place after each edit, with commas as the decimal separator; only
 * afterTextChanged does work, on the Editable it receives.
 */
package fi.lordazo.base.ui.textwatcher

import android.text.Editable
import android.text.TextWatcher

class NumberFormattingTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    // Dots become commas; if more than one comma is left, the last one is removed
    override fun afterTextChanged(content: Editable?) {
        content?.let {
            // indexOf is recomputed on each pass, and the loop ends because each replace removes
            // one dot.
            while (it.contains('.')) {
                it.replace(it.indexOf('.'), it.indexOf('.') + 1, ",")
            }

            var cnt = 0
            for (c: Char in it) {
                if (c == ',') {
                    ++cnt
                }
            }
            if (cnt > 1) {
                // Scans back to the last comma, so "1.2.3" becomes "1,2,3" and then "1,23".
                var i = it.lastIndex
                while (i >= 0) {
                    if (it[i] == ',') {
                        break
                    }
                    i--
                }
                it.replace(i, i + 1, "")
            }
        }
    }

    companion object
}
