/*
 * Centers list content on wide screens: when the full display width exceeds the narrow layout
 * maximum, half the excess is passed to a spacing decoration, computed once at construction.
 */
package fi.lordazo.base.ui.recycler.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import eu.zalnemex.androidutils.extensions.dimenPx
import fi.lordazo.R
import fi.lordazo.base.ui.recycler.view.decoration.HorizontalSpacingItemDecoration

class NarrowRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs, 0) {

    init {
        val screenWidth = getScreenWidth()
        val maxWidth = dimenPx(R.dimen.narrow_layout_max_width, context)

        if (screenWidth > maxWidth) {
            // For example, a 1440 px display with a 1000 px maximum gives 220 px.
            val horizontalMargin = (screenWidth - maxWidth) / 2
            addItemDecoration(HorizontalSpacingItemDecoration(horizontalMargin))
        }
    }

    private fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
