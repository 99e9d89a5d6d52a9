/*
 * Runs the wrapped callback on every click, ignoring the view.
 */
package fi.lordazo.base.ui

import android.view.View

internal class SearchClickListener(private val onClick: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        onClick.invoke()
    }
}
