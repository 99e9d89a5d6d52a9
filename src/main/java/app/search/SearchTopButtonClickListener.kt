/*
 * Builds click listeners that forward a tap on binder.clickListener, the first to
 * onFirstButtonClick and the second to onSecondButtonClick; clickListener is read at click time,
 * not when the listener is built.
 */
package app.search

import android.view.View
import fi.lordazo.app.search.adapter.binders.SearchTopButtonBinder

class SearchTopButtonClickListener {
    companion object {
        fun getInstance(binder: SearchTopButtonBinder): View.OnClickListener {
            return View.OnClickListener { binder.clickListener.onFirstButtonClick() }
        }

        fun getInstance2(binder: SearchTopButtonBinder): View.OnClickListener {
            return View.OnClickListener { binder.clickListener.onSecondButtonClick() }
        }
    }
}
