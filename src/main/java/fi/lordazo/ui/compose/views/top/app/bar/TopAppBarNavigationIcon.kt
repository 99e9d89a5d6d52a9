/*
 * Pairs a navigation icon, which defaults to the profile avatar drawable with its content
 * description, with the handler that a click runs.
 */
package fi.lordazo.ui.compose.views.top.app.bar

import fi.lordazo.R
import fi.lordazo.ui.compose.views.image.ImageValue

data class TopAppBarNavigationIcon(
    val navigationIcon: ImageValue = ImageValue(
        drawableResId = R.drawable.ic_profile_menu_avatar,
        contentDescriptionResId = R.string.content_description_profile_pic
    ),
    val onNavigationIconClick: () -> Unit
)
