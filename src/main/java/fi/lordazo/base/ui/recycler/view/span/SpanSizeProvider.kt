/*
 * Grid span queries per position, plus a call to drop any cached span results.
 */
package fi.lordazo.base.ui.recycler.view.span

interface SpanSizeProvider {

    fun isFullSpan(position: Int): Boolean

    fun getSpanSize(position: Int): Int

    fun invalidateSpanCache()
}
