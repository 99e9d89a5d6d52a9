package app.html

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

class CtTagHandler: Html.TagHandler {
    /**
     * Tag names compare case-sensitively, so only lowercase ct is handled. Other tags and a null
     * output add nothing.
     */
    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
        if (tag == "ct" && opening) {
            //start handling tag - opening tag
            output?.append("\n\u2022\t\t")
        }
        if (tag == "ct" && !opening) {
            //end handling tag - closing tag
            output?.append("\n")
        }
    }
}
