package fi.lordazo.ui.compose.screens.saved.search.form

/**
 * Email frequency choices of the save search form; None while email notifications are off.
 */
enum class NotificationFrequencyUiModel {
    None,
    Now,
    Daily,
    Weekly,
}
