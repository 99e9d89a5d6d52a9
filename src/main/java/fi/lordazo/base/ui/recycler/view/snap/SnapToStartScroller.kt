/*
 * Smooth scroller that, on both axes, aligns the target item's start edge with the start of the
 * list, and subclasses cannot change either preference.
 */
package fi.lordazo.base.ui.recycler.view.snap

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

open class SnapToStartScroller(context: Context) : LinearSmoothScroller(context) {

    final override fun getVerticalSnapPreference() = SNAP_TO_START

    final override fun getHorizontalSnapPreference() = SNAP_TO_START
}
