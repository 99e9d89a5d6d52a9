/*
 * Holds the screen type that FavoritesListView reads to pick its column count.
 */
package fi.lordazo.ui.compose.screens.favorites

import fi.lordazo.ui.compose.util.screen.type.ScreenType

class FavoritesGridTypeResolver(val screenType: ScreenType)
