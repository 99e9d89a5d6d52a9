package fi.lordazo.ui.compose.views.button.loading

/**
 * Only ENABLED takes clicks; LOADING shows the dots in place of the label.
 */
enum class LoadingButtonState {
    ENABLED,
    DISABLED,
    LOADING,
}
