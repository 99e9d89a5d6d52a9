package fi.lordazo.base.activity

/**
 * Direction a screen slides in from (LEFT, RIGHT) or a cross-fade; the way back mirrors it.
 */
enum class ScreenAnimation {
    LEFT,
    RIGHT,
    FADE
}
