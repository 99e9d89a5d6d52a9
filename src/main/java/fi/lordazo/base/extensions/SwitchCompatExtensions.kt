/*
 * Tints a SwitchCompat's thumb and track from one color resource when checked, and from grey
 * resources otherwise. The thumb and track share the same state order, and each gets its own
 * ColorStateList.
 */
package fi.lordazo.base.extensions

import android.content.res.ColorStateList
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import eu.zalnemex.androidutils.extensions.getColorRes
import fi.lordazo.base.R

fun SwitchCompat.setSwitchTint(color: Int) {
    // A ColorStateList uses the first state set that matches, so the empty catch-all set must come
    // last or the checked color would never apply.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_checked),
        intArrayOf()
    )
    val thumbColors = intArrayOf(
        context.getColorRes(color),
        context.getColorRes(R.color.grey)
    )
    // Track colors use roughly 30% alpha of the thumb colors
    val trackColors = intArrayOf(
        ColorUtils.setAlphaComponent(context.getColorRes(color), 76),
        ColorUtils.setAlphaComponent(context.getColorRes(R.color.grey_light), 76)
    )
    DrawableCompat.setTintList(
        this.thumbDrawable,
        ColorStateList(states, thumbColors)
    )
    DrawableCompat.setTintList(
        this.trackDrawable,
        ColorStateList(states, trackColors)
    )
}
