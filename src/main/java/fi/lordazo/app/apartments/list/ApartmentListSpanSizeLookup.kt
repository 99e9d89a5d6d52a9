/*
 * Gives a GridLayoutManager each item's span width from a SpanSizeProvider, passing the adapter
 * position through unchanged.
 */
package fi.lordazo.app.apartments.list

import androidx.recyclerview.widget.GridLayoutManager
import fi.lordazo.base.ui.recycler.view.span.SpanSizeProvider

class ApartmentListSpanSizeLookup(
    private val spanSizeProvider: SpanSizeProvider
): GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = spanSizeProvider.getSpanSize(position)
}
