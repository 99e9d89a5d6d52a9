/*
 * Kinds of full-screen error, each bundling the three resources a screen needs to draw one.
 */
package fi.lordazo.ui.compose.views.error

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fi.lordazo.R

/**
 * Picture, title and message of a full-screen error, as resource ids.
 */
enum class ErrorTypeUiModel(
    @DrawableRes val imageResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int,
) {
    /**
     * Pairs the no-internet picture with its title and description strings.
     */
    NoInternet(
        imageResId = R.drawable.bg_icon_no_internet_filled,
        titleResId = R.string.no_internet_error_title,
        messageResId = R.string.no_internet_error_description,
    ),
    /**
     * Uses the unidentified-error title and description with the broken picture.
     */
    Unknown(
        imageResId = R.drawable.bg_icon_broken_filled,
        titleResId = R.string.unidentified_error_title,
        messageResId = R.string.unidentified_error_description,
    ),
}
