// Stand-in for the sticky headers library (com.brandongogetap.stickyheaders), which the registry doesn't serve.
package com.brandongogetap.stickyheaders.exposed

import android.view.View

/** Told when a header view starts or stops sticking at the top. */
interface StickyHeaderListener {
    fun headerAttached(headerView: View, adapterPosition: Int)
    fun headerDetached(headerView: View, adapterPosition: Int)
}
