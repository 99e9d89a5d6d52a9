package fi.lordazo.ui.compose.views.top.app.bar

import fi.lordazo.ui.compose.views.image.ImageValue

/**
 * Defaults to the profile avatar icon; only the click handler must be given.
 */
data class TopAppBarNavigationIcon(
    val navigationIcon: ImageValue = ImageValue(
        imageResId = R.drawable.ic_profile_menu_avatar,
        stringResId = R.string.content_description_profile_pic
    ),
    val onNavigationIconClick: () -> Unit
)
