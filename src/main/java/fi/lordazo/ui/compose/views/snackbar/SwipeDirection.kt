package fi.lordazo.ui.compose.views.snackbar

/**
 * Anchors of the swipeable snackbar: swiped out to either side, or resting.
 */
enum class SwipeDirection {
    Left,
    Initial,
    Right,
}
