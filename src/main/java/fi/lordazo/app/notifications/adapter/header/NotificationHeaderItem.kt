package fi.lordazo.app.notifications.adapter.header

import fi.lordazo.ui.util.text.TextValueUiModel

/**
 * The header text stays unresolved until bind time, when a Context exists.
 */
data class NotificationHeaderItem(
    val textValue: TextValueUiModel
)
