/*
 * Context helpers for permission checks, color and drawable lookups, layout inflation, and
 * choosing the screen type from the is_tablet resource and the orientation.
 */
package fi.lordazo.base.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import fi.lordazo.base.R
import fi.lordazo.ui.compose.util.screen.type.ScreenType

/** Returns true if app has the given permission, and false otherwise. */
fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun Context.getColorStateList(@ColorRes resId: Int): ColorStateList =
    ColorStateList.valueOf(ContextCompat.getColor(this, resId))

/**
 * Throws NullPointerException when the id resolves to no drawable. mutate() gives this drawable
 * its own state, so tinting it leaves other uses of the same resource untouched.
 */
fun Context.getTintedDrawable(@DrawableRes drawableId: Int, @ColorRes tintColorId: Int?) =
    ContextCompat.getDrawable(this, drawableId)!!
        .mutate()
        .apply {
            if (tintColorId != null) {
                setTint(ContextCompat.getColor(this@getTintedDrawable, tintColorId))
            }
        }

fun Context.getLayoutInflater(): LayoutInflater =
    LayoutInflater.from(this)


/**
 * Example: is_tablet true in landscape gives TabletHorizontal; a non-tablet gives Phone in either
 * orientation.
 */
fun Context.getScreenType() = if (resources.getBoolean(R.bool.is_tablet)) {
    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        ScreenType.TabletHorizontal
    } else {
        ScreenType.TabletPortrait
    }
} else {
    ScreenType.Phone
}
