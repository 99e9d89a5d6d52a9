/*
 * Sets a Rect's left and right edges, leaving top and bottom unchanged.
 */
package fi.lordazo.base.extensions

import android.graphics.Rect

fun Rect.setHorizontalBounds(left: Int, right: Int) {
    this.left = left
    this.right = right
}
