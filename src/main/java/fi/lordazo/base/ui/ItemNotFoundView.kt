/*
 * Shows a white not-found panel whose text and search-button action the caller supplies through
 * setRemovedContent.
 */
package fi.lordazo.base.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import eu.zalnemex.androidutils.view.ViewVisibilityHelper
import fi.lordazo.R
import kotlinx.android.synthetic.main.view_item_not_found.view.*

class ItemNotFoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    init {
        FrameLayout.inflate(context, R.layout.view_item_not_found, this)
        setBackgroundResource(R.color.white)
    }

    fun setRemovedContent(removedDescription: String, clickListener: () -> Unit) {
        removedDescriptionTextView.text = removedDescription

        // The caller's action runs before the view hides itself. Calling setRemovedContent again
        // replaces this listener.
        searchButton.setOnClickListener {
            clickListener()
            ViewVisibilityHelper.hide(this)
        }
    }
}
