/*
 * Pairs the text value of a message action with its click callback.
 */
package fi.lordazo.domain.actions.message

import fi.lordazo.domain.model.text.TextValue

data class MessageActionData(
    val textValue: TextValue,
    val onClick: () -> Unit
)
