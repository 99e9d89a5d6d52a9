/*
 * Marks an input's error state: outline only, or outline with a message.
 */
package fi.lordazo.ui.compose.views.input

sealed interface TextInputError {

    object Outline : TextInputError

    data class OutlineAndText(val message: String) : TextInputError

}
