/*
 * Forwards a click on any view to the wrapped callback, ignoring the view.
 */
package fi.lordazo.base.ui

import android.view.View

internal class GoBackClickListener(private val goBack: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        goBack.invoke()
    }
}
