/*
 * Turns a possibly null HTML string into a Spanned in legacy mode, with newlines shown as line
 * breaks.
 */
package fi.lordazo.base.formatter.web

import android.text.Spanned
import android.text.SpannedString

import androidx.core.text.HtmlCompat

import app.html.CtTagHandler

object HtmlFormatter {
    fun formatHtml(html: String?): Spanned = html?.let {
        // li tags become ct, which HtmlCompat does not handle itself, so CtTagHandler receives
        // them; a null input gives empty text.
        HtmlCompat.fromHtml(
            it.replace("</li>", "</ct>")
                .replace("<li>", "<ct>")
                .replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY, null, CtTagHandler()
        )
    } ?: SpannedString("")
}
