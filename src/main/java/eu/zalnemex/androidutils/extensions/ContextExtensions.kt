/*
 * Reads colors and pixel dimensions from a Context's resources; the color lookup goes through
 * ContextCompat, which also works on API levels before Context.getColor existed.
 */
package eu.zalnemex.androidutils.extensions

import android.content.Context
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

fun Context.getColorRes(id: Int): Int = ContextCompat.getColor(this, id)

fun Context.getDimensionPixelSize(id: Int) = resources.getDimensionPixelSize(id)

/**
 * Top-level form of getDimensionPixelSize, taking the context last.
 */
fun dimenPx(@DimenRes id: Int, context: Context): Int = context.resources.getDimensionPixelSize(id)
