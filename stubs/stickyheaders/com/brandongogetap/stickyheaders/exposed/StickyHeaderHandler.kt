// Stand-in for the sticky headers library (com.brandongogetap.stickyheaders), which the registry doesn't serve.
package com.brandongogetap.stickyheaders.exposed

/** Gives the layout manager the adapter's items, to find the headers among them. */
interface StickyHeaderHandler {
    fun getAdapterData(): List<*>
}
