package fi.lordazo.ui.compose.util.screen.type

/**
 * Screen class picked from the tablet flag and the orientation.
 */
enum class ScreenType {
    Phone,
    TabletPortrait,
    TabletHorizontal,
}
